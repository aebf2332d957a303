/*
 * Supplies the native-to-banner listener showBanner installs; view creation is left entirely to
 * the base class.
 */
package ad.provider

import android.view.View
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener

class NativeBannerListener : GMNativeToBannerListener() {
    /**
     * 沿用SDK默认实现
     */
    override fun getGMBannerViewFromNativeAd(nativeAdinfo: GMNativeAdInfo): View? {
        return super.getGMBannerViewFromNativeAd(nativeAdinfo)
    }
}
