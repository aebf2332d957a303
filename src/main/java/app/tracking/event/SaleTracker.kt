/*
 * Sends sale_page show and click events through BaseStatTracker. Every method starts from a fresh
 * map returned by commonParams, so no parameters carry over between events. commonParams sets
 * param1 from the entrance type derived from EntranceConfig.label, and param6 from the selected
 * goods id. Each method then adds its own param2, param3, param5 or param6 values on top.
 */
package app.tracking.event

import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.EntranceType
import app.base.stat.ext.putParam1
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import app.base.stat.ext.putParam5
import app.base.stat.ext.putParam6
import home.config.ShoppingState
import stat.base.BaseStatTracker

object SaleTracker : BaseStatTracker() {

    fun commonParams(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            // The entrance is derived from the label the sale page was opened with
            val entranceType = when {
                EntranceConfig.label == "splash" -> EntranceType.DefaultEntrance
                EntranceConfig.label.startsWith("goods_id-") -> EntranceType.ShareEntrance
                EntranceConfig.label.startsWith("number_page") -> EntranceType.PosterEntrance
                else -> EntranceType.AlbumEntrance
            }
            putParam1(entranceType.code)
            // When there is no selected goods ascription, or it has no id, param6 is the string 0.
            putParam6(
                ShoppingState.selectedGoodsAscribe?.id?.toString() ?: "0"
            )
        }
    }

    fun trackRetentionPopup(p2: String, p5: String) {
        trackShow("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3("retention_popup")
            putParam5(p5)
        })
    }

    fun trackVipAgreement(p2: String) {
        trackClick("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3("vip_agreement")
        })
    }

    fun trackSaleClose(p2: String, p3: String, p6: String) {
        trackClick("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3(p3)
            putParam5("close")
            // putParam6 is called on a map where commonParams has already set param6;
            // trackSaleEntry and trackPayment do the same.
            putParam6(p6)
        })
    }

    fun trackSaleEntry(p2: String, p3: String, p6: String) {
        trackShow("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3(p3)
            putParam6(p6)
        })
    }

    fun trackPayment(p2: String, p5: String, p6: String) {
        trackClick("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3("payment_method")
            putParam5(p5)
            putParam6(p6)
        })
    }

    fun trackSaleAction(p2: String, p3: String, p5: String) {
        trackClick("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3(p3)
            putParam5(p5)
        })
    }

    fun trackCheckPayment(p2: String, p5: String) {
        trackClick("sale_page", commonParams().apply {
            putParam2(p2)
            putParam3("checkpayment")
            putParam5(p5)
        })
    }
}
