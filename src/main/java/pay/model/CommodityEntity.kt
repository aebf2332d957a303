/*
 * Describes a purchasable membership commodity built from the server's pay goods entity by
 * fromEntity, with flags derived from its pricing and billing fields. fromEntity translates the
 * server's pay type strings into PayChannel values, fills defaults for missing fields and
 * preselects the first channel. payTypeSel and extra stay mutable after creation.
 */
package pay.model

import app.pay.channel.PayChannel
import com.dn.stock.http.resp.ExtraInfo
import com.dn.stock.http.resp.PayGoodsEntity
import com.google.gson.annotations.SerializedName

data class CommodityEntity(
    @SerializedName("payGoodId")
    val payGoodId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("btnTxt")
    val btnTxt: String,

    @SerializedName("price")
    val price: Float, // 售价
    @SerializedName("originPrice")
    val originPrice: Float, // 原价
    @SerializedName("originPriceTxt")
    val originPriceTxt: String, // 原价

    /*
    * --------- 下面为扩展属性 ---------
    */
    @SerializedName("first_price")
    val firstPrice: Float,
    @SerializedName("expiration_type")
    val expirationType: String,
    @SerializedName("debit_method")
    val debitMethod: String,
    // 支付类型 [wechat, Ali]
    @SerializedName("pay_types")
    val payTypes: List<PayChannel>,
    @SerializedName("feature")
    val feature: String,
    @SerializedName("show_price")
    val showPrice: String,
    // 该商品当前选择的支付方式
    @SerializedName("pay_type_sel")
    var payTypeSel: PayChannel,
    @SerializedName("extra")
    var extra: ExtraInfo?
    ) {
    /**
     * True also when the server omits the debit method, because fromEntity defaults it to
     * disposable.
     */
    val isDisposable: Boolean
        get() = debitMethod == "disposable"

    val isPermanent: Boolean
        get() = expirationType == "permanent"

    /**
     * Exact comparison: a first price of 0.01 is not free.
     */
    val isFree: Boolean
        get() = firstPrice == 0f

    companion object {
        fun fromEntity(entity: PayGoodsEntity): CommodityEntity {
            // API支持那些支付方式
            val payChannels = mutableListOf<PayChannel>()
            // Only the exact strings wechat and Alipay are kept; any other value, such as ali or
            // WeChat, is dropped.
            entity.payTypes.forEach() {
                if (it == "wechat") {
                    payChannels.add(PayChannel.WechatChannel)
                } else if (it == "Alipay") {
                    payChannels.add(PayChannel.AliChannel)
                }
            }
            // payTypeSel uses first(), so a goods entry with no recognised pay type throws
            // NoSuchElementException, which fetchCommodity catches. name and content both come
            // from the title, and originPriceTxt uses the entity's original price as given, not
            // the converted Float.
            return CommodityEntity(
                payGoodId = entity.payGoodsID,
                name = entity.title,
                tag = entity.sellingPoint,

                content = entity.title,
                desc = entity.tips,
                btnTxt = entity.button,

                price = entity.salePrice.toFloat(),
                originPrice = entity.originPrice.toFloat(),
                originPriceTxt = "原价￥${entity.originPrice}",

                firstPrice = entity.firstPrice,
                expirationType = entity.expirationType ?: "",
                debitMethod = entity.debitMethod ?: "disposable",
                payTypes = payChannels,
                feature = entity.feature,
                showPrice = entity.showPrice ?: "",
                payTypeSel = payChannels.first(),
                extra = entity.extra)
        }
    }
}
