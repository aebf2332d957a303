package app.tracking.event

import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.EntranceType
import common.util.ActivityUtils
import home.config.ShoppingState
import stat.base.BaseStatTracker

/**
 * Every event here is sent under "sale_page" and starts from the shared params built by
 * commonParams().
 */
object SaleTracker : BaseStatTracker() {

    /**
     * Builds a new map on each call: param1 from the entrance, param6 from the selected goods id,
     * or "0" when none is selected. Callers that take p6 call putParam6 after this, so their value
     * is written last.
     */
    fun commonParams(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            // The entrance is derived from the label the sale page was opened with
            val entranceType = when {
                // The exact "splash" match is checked before the two prefixes. Any other label,
                // including an empty one, counts as an album entrance.
                EntranceConfig.label == "splash" -> EntranceType.DefaultEntrance
                EntranceConfig.label.startsWith("goods_id-") -> EntranceType.ShareEntrance
                EntranceConfig.label.startsWith("number_page") -> EntranceType.PosterEntrance
                else -> EntranceType.AlbumEntrance
            }
            ActivityUtils.putParam1(this, entranceType.code)
            ActivityUtils.putParam6(
                this,
                ShoppingState.selectedGoodsAscribe?.id?.toString() ?: "0"
            )
        }
    }

    fun trackRetentionPopup(p2: String, p5: String) {
        trackShow("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, "retention_popup")
            ActivityUtils.putParam5(this, p5)
        })
    }

    fun trackVipAgreement(p2: String) {
        trackClick("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, "vip_agreement")
        })
    }

    fun trackSaleClose(p2: String, p3: String, p6: String) {
        trackClick("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, p3)
            // A close click always carries the fixed "close" in param5.
            ActivityUtils.putParam5(this, "close")
            ActivityUtils.putParam6(this, p6)
        })
    }

    fun trackSaleEntry(p2: String, p3: String, p6: String) {
        trackShow("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, p3)
            ActivityUtils.putParam6(this, p6)
        })
    }

    fun trackPayment(p2: String, p5: String, p6: String) {
        trackClick("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, "payment_method")
            ActivityUtils.putParam5(this, p5)
            ActivityUtils.putParam6(this, p6)
        })
    }

    fun trackSaleAction(p2: String, p3: String, p5: String) {
        trackClick("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, p3)
            ActivityUtils.putParam5(this, p5)
        })
    }

    fun trackCheckPayment(p2: String, p5: String) {
        trackClick("sale_page", commonParams().apply {
            ActivityUtils.putParam2(this, p2)
            ActivityUtils.putParam3(this, "checkpayment")
            ActivityUtils.putParam5(this, p5)
        })
    }
}
