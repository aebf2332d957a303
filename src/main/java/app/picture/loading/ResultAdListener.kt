/*
 * Listens to a video ad shown over the result screen. A show or a failure dismisses the fragment's
 * loading state, and each show increments a counter stored under the RewardKeys key. A skip sets a
 * flag, and only then does a state change unlock the result. The unlock shows the function icon,
 * updates the lock state and marks the content page as showing. New-guide users also get a
 * show_result event.
 */
package app.picture.loading

import android.view.View
import android.view.ViewGroup
import app.ad.api.listener.VideoAdListener
import home.config.ShoppingState
import app.databinding.LockBlurBinding
import stat.base.EventPage
import app.tracking.event.VideoFaceliftTracker
import com.calrinex.kv.PreferenceStore
import java.lang.ref.SoftReference

internal class ResultAdListener(private val fragment: ResultFragment) : VideoAdListener {

    /**
     * Set only by onAdSkip. Until it is set, onStateChange ignores every state.
     */
    private var resultShown = false

    override fun onAdSkip() {
        resultShown = true
    }

    override fun onClick() {}
    override fun onFail(code: Int, msg: String) {
        fragment.dismissLoading()
    }

    override fun onShow() {
        fragment.dismissLoading()
        val videoCount = PreferenceStore.instance()
        // Read-modify-write of the counter. A missing key reads as 0, so the first show stores 1.
        val count = videoCount.getInt(RewardKeys.KeyRewardVideoCount, 0)
        videoCount.putInt(RewardKeys.KeyRewardVideoCount, count + 1)
    }

    override fun onStateChange(state: Int) {
        if (!resultShown) return
        // These casts expect the binding to be a LockBlurBinding and the content fragment to
        // implement IResultPage. Anything else throws ClassCastException.
        val binding = fragment.binding as LockBlurBinding
        binding.pcBar.binding.ivFunc.visibility = View.VISIBLE
        fragment.updateLockState(true)
        val content = fragment.contentFragment
        (content as IResultPage).setShowing(true)
        if (fragment.newGuide) {
            VideoFaceliftTracker.trackFaceliftClick(
                ShoppingState.resolveGoodsId(fragment.works),
                EventPage.RESULT_PAGE,
                "",
                "show_result",
                "",
                ""
            )
        }
    }

    override fun onSuccess() {}

    override fun onVideoCached() {}
    override fun onVideoComplete() {}

    override fun getAdContainer(): SoftReference<ViewGroup>? = null
}
