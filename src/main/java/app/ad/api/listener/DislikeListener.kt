package app.ad.api.listener

import android.view.View

interface DislikeListener : AdListener{
    /**
     * 默认不处理失败回调
     */
    override fun onFail(code: Int, msg: String) {}

    fun onViewAttached(view: View)

    fun onCancel()

    fun onSelected(position: Int, value: String?)
}
