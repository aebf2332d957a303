package app.ad.api.listener

import android.view.View

/**
 * An ad placed into the listener's container that the user can close through the dislike dialog.
 * Every callback but [getAdContainer] defaults to doing nothing, so a listener overrides only what
 * it reacts to.
 */
interface DislikeListener : AdListener{
    /**
     * 默认不处理失败回调
     */
    override fun onFail(code: Int, msg: String) {}

    override fun onSuccess() {}

    override fun onShow() {}

    override fun onClick() {}

    override fun onStateChange(state: Int) {}

    /** The ad's view has been put into the container. */
    fun onViewAttached(view: View) {}

    /** The dislike dialog was closed without a reason. */
    fun onCancel() {}

    /** The user picked the dislike reason [value] at [position]; the ad is taken away. */
    fun onSelected(position: Int, value: String?) {}
}
