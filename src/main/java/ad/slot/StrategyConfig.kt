/*
 * Carries per-strategy tuning values that Gson reads from a strategy's extra JSON, or that the
 * three-argument constructor sets as a preset. cacheTimeFor maps a bid price to a cache time
 * through its interval in bidPrices, discountFor looks up a platform's percentage by its index in
 * a parallel list, and isSilent tests an ecpm against half-open ranges. Fields missing from the
 * JSON keep the defaults written here.
 */
package ad.slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Collections

/**
 * - 兼容strategy中extra参数
 * */
class StrategyConfig {
    @Expose
    @SerializedName("bidInterval")
    var bidInterval: Long = 0            //单次竞价请求时间
    @Expose
    @SerializedName("adInterval")
    var adInterval: Long = 0
    @Expose
    @SerializedName("alivetime")
    var aliveTime: Long = 0               //广告生命周期
    @Expose
    @SerializedName("lowEcpm")
    var lowEcpm: Int = 0
    @Expose
    @SerializedName("bidFillLimit")
    var bidFillLimit: Int = 0
    @Expose
    @SerializedName("discountPlatform")
    var discountPlatforms: List<String> = emptyList()
    @Expose
    @SerializedName("discount")
    var discounts: List<Int> = emptyList()
    /**
     * Starts as the same empty list as discounts and is replaced only when the JSON has bidPrice;
     * it must stay in ascending order for the binary search in cacheTimeFor.
     */
    @Expose
    @SerializedName("bidPrice") //ecpm list for bid
    var bidPrices: List<Int> = discounts
    @Expose
    @SerializedName("bidCacheTime") //与 bidPrice 区间对应的缓存时长
    var bidCacheTimes: List<Int> = bidPrices
    @Expose
    @SerializedName("sidFillLimit")
    var sidFillLimit: Int = 5
    @Expose
    @SerializedName("silent")
    var silentRanges: List<IntArray> = emptyList()
    @Expose
    @SerializedName("waitbid")
    var waitBid: Int =3
    /**
     * Gson replaces this whole default list when the frozen key is present; it never merges single
     * pairs into it.
     */
    @Expose
    @SerializedName("frozen")
    var frozenRanges: List<IntArray> = listOf(
        intArrayOf(2, 30),
        intArrayOf(5, 60),
        intArrayOf(10, 90),
        intArrayOf(30, 0)
    )
    @Expose
    @SerializedName("poolCount")
    var poolCount: Int = 6               //缓存数量
    @Expose
    @SerializedName("highEcpm")
    var highEcpm: Int = 0
    @Expose
    @SerializedName("highCounts")
    var highCounts: Int = 0
    @Expose
    @SerializedName("riseNum")
    var riseNum: Int = 0
    @Expose
    @SerializedName("downNum")
    var downNum: Int = 0

    constructor() {}



    /**
     * With the video preset (4000, 10, 10000), bidPrices becomes 0, 1000, 4000 against cache times
     * 180, 600, 1800, and both rise and down become 10000; a greenEcpm below 1000 would leave
     * bidPrices unsorted.
     */
    constructor(greenEcpm: Int, greenCap: Int, valueFloat: Int) {
        highEcpm = greenEcpm
        highCounts = greenCap
        bidPrices = listOf(0, 1000, greenEcpm)
        bidCacheTimes = listOf(180, 600, 1800)
        riseNum = valueFloat
        downNum = valueFloat
    }

    /* 按 bid 价格所在区间查找缓存时长 */
    fun cacheTimeFor(price: Int): Int {
        // An exact hit keeps its index, and a miss turns binarySearch's -(insertion point)-1 back
        // into the insertion point. With prices 0, 1000, 4000: 1000 gives index 1 (600), 2500
        // gives -3, then -2, then 2 (1800), and 5000 gives 3, which falls back to the last time.
        var i = Collections.binarySearch(bidPrices, price)
        if (i < 0) {
            i++
            i = -i
        }
        // An empty cache-time list gives 0 whatever the price, so a missing bidCacheTime key means
        // no caching time.
        return if (bidCacheTimes.isEmpty()) return 0
        else when {
            i >= bidCacheTimes.size ->bidCacheTimes.last()
            i < 0 -> bidCacheTimes.first()
            else -> bidCacheTimes[i]
        }
    }

    /**
     * The platform name must match an entry exactly, including case. With platforms gdt and pangle
     * and discounts 80 only, gdt gives 80 while pangle gives 100, because its index is past the
     * end of discounts; an absent name and a value of 0 or less also give 100.
     */
    fun discountFor(platformName: String): Int{
        val i = discountPlatforms.indexOf(platformName)
        return i.takeIf { it in discounts.indices }?.let { discounts[it] }
            ?.takeIf { it > 0 } ?: 100
    }

    fun getRiseAndDownNum(): Pair<Int, Int> = riseNum to downNum

    /**
     * 检查 ecpm 是否位于静默区间
     * @param ecpm 广告 ecpm
     * @return true表示在静默区间内
     */
    fun isSilent(ecpm: Int): Boolean {
        // A range covers [start, end): for 100 to 500, an ecpm of 100 is silent and 500 is not.
        // Arrays shorter than two entries never match.
        return when {
            silentRanges.isEmpty() -> false
            else -> silentRanges.any { range ->
                range.size >= 2 && ecpm >= range[0] && ecpm < range[1]
            }
        }
    }
}
