/*
 * Receives ad events for the mine page. The ad is hosted in the fragment's content container,
 * handed over through a SoftReference. Failures go to the listener's default handling, and the
 * other overridden callbacks do nothing.
 */
package member.vip

import android.view.View
import android.view.ViewGroup
import app.ad.api.listener.DislikeListener
import java.lang.ref.SoftReference

/**
 * 我的页面广告回调类
 */
class MineAdCallback(val fragment: MineFragment) : DislikeListener {
    override fun getAdContainer(): SoftReference<ViewGroup> {
        // Reads fragment.mBinding when it is called, so it needs the fragment's binding to exist
        // at that moment.
        return SoftReference<ViewGroup>(fragment.mBinding.contentContainer)
    }

    override fun onViewAttached(adView: View) {}

    override fun onFail(errorCode: Int, errorMsg: String) {
        super.onFail(errorCode, errorMsg)
    }

    override fun onStateChange(state: Int) {}
    override fun onCancel() {}
    override fun onClick() {}
    override fun onSelected(code: Int, enforce: String?) {}
    override fun onShow() {}
    override fun onSuccess() {}

}
