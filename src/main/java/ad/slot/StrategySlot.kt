package ad.slot

import androidx.collection.SparseArrayCompat

/*
* 单个广告位/策略
* */
class StrategySlot(strategy: SlotConfig) {
    /* 策略配置信息 */
    val strategy: SlotConfig = strategy

    /* 当前策略下 non-bidding sid */
    val normalCodes: MutableList<String> = ArrayList()

    /* 当前策略下 bidding sid */
    val biddingCodes: MutableList<String> = ArrayList()

    /* ecpm -> AdItemBuffer，bidding 单元统一放在 key -1024 下 */
    val layers = SparseArrayCompat<AdItemBuffer>()

    /* layers 的 key，按 ecpm 降序（大->小） */
    var layerOrder: IntArray = IntArray(0)

    /**
     * A null name or type in config reads as an empty string, never null.
     */
    val strategyName: String get() = strategy.name ?: ""

    val type: String get() = strategy.type ?: ""
}
