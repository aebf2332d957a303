/*
 * Listens to a rewarded video started from the member screen's video task and claims that task's
 * reward once the ad has granted it. The flag raised in onAdSkip is consumed by the next state
 * change, which bumps the stored video-task count and asks the model to claim the reward with the
 * ad's slot id.
 */
package member.observers

import android.view.ViewGroup
import app.ad.api.info.AdInfo
import app.ad.api.listener.VideoAdListener
import member.vo.TaskProgressVo
import member.vm.MemberPrefKeys
import com.calrinex.kv.PreferenceStore
import java.lang.ref.SoftReference

class RewardAdCallback(val fragment: MemberFragment, val taskItem: TaskProgressVo, val adConfig: AdInfo) :
    VideoAdListener {

    /**
     * Set by onAdSkip, which signals the verified reward; until then state changes do nothing.
     */
    var rewarded = false
    override fun onStateChange(playState: Int) {
        if (rewarded) {
            // Clearing the flag first means later state changes from the same ad claim nothing
            // more.
            rewarded = false
            fragment.getTaskModel().apply {
                PreferenceStore.instance().putInt(
                    MemberPrefKeys.videoTaskCountKey,
                    PreferenceStore.instance().getInt(MemberPrefKeys.videoTaskCountKey, 0) + 1
                )
            }
            fragment.trackRewardClick("ad_task")
            fragment.getTaskModel().memberReceive(
                fragment.requireContext(),
                taskItem.taskInfo,
                adConfig.slotId,
                "ad_task"
            )
        }
    }

    override fun onVideoComplete() {
    }

    override fun onVideoCached() {
    }

    override fun onAdSkip() {
        rewarded = true
    }

    /**
     * Both failure and showing end the loading indicator that the fragment's click handler
     * started.
     */
    override fun onFail(code: Int, msg: String) {
        fragment.dismissLoading()
    }

    override fun onShow() {
        fragment.dismissLoading()
    }

    override fun onSuccess() {
    }

    override fun getAdContainer(): SoftReference<ViewGroup>? = null

    override fun onClick() {
    }


}
