/*
 * Places an ad in the member screen's ad container and claims the surprise-task reward when that
 * ad is clicked, as long as a task was supplied.
 */
package member.observers

import android.view.View
import android.view.ViewGroup
import app.ad.api.info.AdInfo
import app.ad.api.listener.DislikeListener
import com.dn.stock.http.resp.TaskInfo
import java.lang.ref.SoftReference

class SurpriseAdListener(val fragment: MemberFragment, val taskInfo: TaskInfo?, val adConfig: AdInfo) : DislikeListener {

    override fun getAdContainer(): SoftReference<ViewGroup> {
        return SoftReference(fragment.binding.flAdContain)
    }

    override fun onViewAttached(adView: View) {
        // The container belongs only on the normal page, so if the super page (index 1) is current
        // when the ad attaches, the container is hidden.
        if (fragment.binding.viewPager.currentItem == 1) {
            fragment.binding.flAdContain.visibility = View.GONE
        }
    }

    override fun onClick() {
        if (taskInfo != null) {
            fragment.trackRewardClick("surprise_task")
            fragment.getTaskModel().memberReceive(fragment.requireContext(), taskInfo, adConfig.slotId, "surprise_task")
        }
    }

    override fun onStateChange(playState: Int) {
    }

    override fun onCancel() {
    }

    override fun onSelected(position: Int, value: String?) {
    }

    override fun onShow() {
    }

    override fun onSuccess() {
    }
}
