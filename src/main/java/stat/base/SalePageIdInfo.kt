/*
 * Gson model of a sale product with id, name, two Float prices, debit method and expiration type,
 * each read from its snake_case JSON key.
 */
package stat.base

import com.google.gson.annotations.SerializedName

data class SalePageIdInfo(
    @SerializedName("product_id")
    val product_id: Long,
    @SerializedName("product_id_name")
    val product_id_name: String,
    @SerializedName("first_price_yuan")
    val first_price_yuan: Float,
    @SerializedName("unit_price_yuan")
    val unit_price_yuan: Float,
    @SerializedName("debit_method")
    val debit_method: String,
    @SerializedName("expiration_type")
    val expiration_type: String
)
