/*
 * Holds the price, binding and bottom bid lists parsed from JSON.
 */
package ad.slot.bidding

import app.util.CoroutineUtils
import com.google.gson.annotations.SerializedName

class RitLists {
    @SerializedName("price")
    var price: MutableList<BidItem>? = null

    @SerializedName("binding")
    var binding: MutableList<BidItem>? = null

    @SerializedName("bottom")
    var bottom: MutableList<BidItem>? = null

    /**
     * Passes each list that is present to CoroutineUtils.sortList in the order binding, price,
     * bottom; null lists are skipped.
     */
    fun releaseLists() {
        binding?.let { CoroutineUtils.sortList(it) }
        price?.let { CoroutineUtils.sortList(it) }
        bottom?.let { CoroutineUtils.sortList(it) }
    }
}
