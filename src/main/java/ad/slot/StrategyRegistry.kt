/*
 * Indexes a parsed ad config response so that lookups by position, strategy name, sid and strategy
 * type are plain map reads. The constructor does all the work once, in order: positions, then
 * strategies (turning each extra JSON into a StrategyConfig when none is set), then units by sid,
 * then the list of all-bidding strategies, and last the per-type groups. Each strategy goes into
 * one of three slots of its type's AdSlotGroup, and its sids are split into bidding and normal
 * codes and bucketed by ecpm. Empty slots are then pointed at another slot's object, and the find
 * methods afterwards only read these maps.
 */
package ad.slot

import ad.log.AdLog
import com.google.gson.Gson
import java.util.Locale

class StrategyRegistry(adc: AdConfigResponse, gson: Gson) {

    companion object {
        /**
         * Each preset comes from the three-argument StrategyConfig constructor, so msg gets bid
         * prices 0, 1000, 1000, and video gets 0, 1000, 4000 with rise and down set to 10000.
         */
        val presets = mapOf(
            "msg" to StrategyConfig(1000, 10, 2000),
            "plaque" to StrategyConfig(3500, 10, 5000),
            "splash" to StrategyConfig(6000, 10, 2000),
            "video" to StrategyConfig(4000, 10, 10000)
        )
    }

    private val logger by lazy { AdLog.logger.child("adc") }
    val config: AdConfigResponse = adc
    /**
     * A null list from the response becomes empty, so the matching loop in init runs zero times
     * instead of failing.
     */
    private val positions: List<AdPositionConfig> = adc.getAdPositions()?.toList() ?: emptyList()
    private val strategies: List<SlotConfig> = adc.getStrategies()?.toList() ?: emptyList()
    private val platforms: List<AdSource> = adc.getAdSources()?.toList() ?: emptyList()


    /**
     * 按策略类型聚合的分组视图。
     * 每个 AdSlotGroup 的 slots 中：
     * - slots[0]：名称含 "user_p" 的策略
     * - slots[1]：普通策略
     * - slots[2]：名称含 "_c" 或 loop == "0" 的策略
     */
    private lateinit var _typedGroup: Map<String, AdSlotGroup>

    val typedGroup: Map<String, AdSlotGroup>
        get() = _typedGroup

    /*所有 sid 均为 bidding 的策略名*/
    private val emptyStrategies: MutableList<String>

    //strategy name and position name (每个 strategy 取首个 position)
    val positionStrategies: MutableMap<String, String>

    //position name and positionConfig
    val positionsById: MutableMap<String, AdPositionConfig>

    //strategy name and strategieConfig
    val strategiesByName: MutableMap<String, SlotConfig>

    // sid（code）and unitConfig
    val unitsBySid: MutableMap<String, AdPlacementSource>

    init {
        //Feeding the maps
        positionStrategies = HashMap()
        positionsById = HashMap() //位置配置
        for (h in positions) {
            positionsById[h.getName()] = h
            // This writes back into the shared AdPositionConfig: the comma-split list is filled
            // only when strategyNames is empty, and a blank strategy then takes the first name.
            if (h.strategyNames.isEmpty()) {
                h.strategyNames = h.getStrategyList().split(',')
                if (h.getStrategy().isEmpty()) {
                    h.setStrategy(h.strategyNames.first())
                }
            }
            // When several positions share a strategy, only the first position seen is kept; a
            // later position with the same name still replaces the earlier one in positionsById.
            if (positionStrategies.containsKey(h.getStrategy()).not()) {
                positionStrategies[h.getStrategy()] = h.getName()
            }
        }
        strategiesByName = HashMap()
        for (t in strategies) {
            // A strategy with no name is stored under the empty key, and for duplicate names the
            // last one wins.
            strategiesByName[t.name ?: ""] = t
            // Extra is parsed only when strategyConfig is unset. A parse failure is logged and leaves
            // strategyConfig null.
            if (t.strategyConfig == null && t.extra.isNullOrEmpty().not()) {
                try {
                    t.strategyConfig = gson.fromJson(t.extra, StrategyConfig::class.java)
                } catch (e: Exception) {
                    logger.warn("extra", "error extra, stg: ${t.name}")
                    logger.error("extra", t.extra, e)
                }
            }
        }
        // Must be filled before the two steps below, since findUnit reads this map; a null sid is
        // stored under the empty key, and a sid repeated across platforms keeps the last platform.
        unitsBySid = HashMap()  //该sid 属于Plat下的哪个 Unit
        for (g in platforms) {
            g.getPlacements()?.forEach { p ->
                val h = AdPlacementSource(p, g)
                unitsBySid[p.sid ?: ""] = h
            }
        }

        //sid 列表全部为 bidding（或为空列表）的策略
        emptyStrategies = ArrayList()
        strategies.forEach { stgCfg ->
            stgCfg.sids?.all { findUnit(it)?.isBidding == true }?.takeIf { it == true }?.let {
                emptyStrategies.add(stgCfg.name ?: "")
            }
        }


        //按策略类型分组
        val map = HashMap<String, AdSlotGroup>()
        strategies.forEach { p ->
            val typed = when ((p.type ?: "").lowercase(Locale.ROOT)) {
                "splash" -> "splash"
                "plaque" -> "plaque"
                "plaquevideo" -> "plaque"        //同 plaque
                "msg" -> "msg"
                "video" -> "video"
                else -> "unknown"
            }
            // One group per mapped type; strategies with unrecognised types all share the
            // "unknown" group.
            val group = map[typed] ?: AdSlotGroup(typed).also { map[typed] = it }
            when {
                (p.name ?: "").contains("user_p") -> {
                    group.slots[0] = StrategySlot(p)

                }//user_ps
                (p.name ?: "").contains("_c") -> {
                    group.slots[2] = StrategySlot(p) //other
                }

                p.loop == "0" -> {
                    group.slots[2] = StrategySlot(p)  //other, main or group window
                }
                else -> {
                    group.slots[1] = StrategySlot(p)
                }
            }
        }

        _typedGroup = map

        //for each custom sids in slot
        val sGroups = _typedGroup.values.toList()
        sGroups.forEach { group ->
            val ss = group.slots
            for (stgSlot in ss) {
                if (stgSlot == null) continue
                val stg = stgSlot.strategy
                val sids = stg.sids
                if (!sids.isNullOrEmpty()) {
                    val units = sids.map { code -> findUnit(code) }
                    val buffMap = stgSlot.layers
                    units.forEach {
                        // A sid with no unit in unitsBySid is skipped, so it shows up in neither
                        // code list nor any layer.
                        if (it == null) return@forEach
                        if (it.isBidding) stgSlot.biddingCodes.add(it.sid ?: "")
                        else stgSlot.normalCodes.add(it.sid ?: "")
                        // All bidding units share the single bucket -1024, while normal units are
                        // grouped by equal ecpm.
                        val key = if (it.isBidding) -1024 else it.ecpm
                        val buff = buffMap.get(key) ?: AdItemBuffer(key).also { a -> buffMap.put(key, a) }
                        buff.items.add(it)
                    }
                    //save keys
                    stgSlot.layerOrder = IntArray(buffMap.size()) {
                        key -> buffMap.keyAt(buffMap.size() - 1 - key)
                    }
                }
            }

            //slots[0] 为空时，用首个非空策略填充其余空位
            if (ss[0] == null) {
                AdLog.logger.warn("adc", "wrong config for groups")
                val shadow = ss.firstOrNull { it != null }
                if (shadow == null) {
                    AdLog.logger.warn("adc", "empty group [${group.name}]")
                } else {
                    AdLog.logger.warn("adc", "fill config in compat mode")
                    for (i in 1 until ss.size) {
                        ss[i] ?: run {
                            AdLog.logger.debug("adc", "mark stg[$i] in group[${group.name}] with shadow[${shadow.strategyName}]")
                            ss[i] = shadow
                        }
                    }
                }
            } else {
                // Every empty slot gets the very object that getSlot0 returns, not a copy.
                for (i in 1 until ss.size) {
                    ss[i] ?: run {
                        AdLog.logger.debug("adc", "mark stg[$i] in group[${group.name}] with shadow[${group.getSlot0().strategyName}]")
                        ss[i] = group.getSlot0()
                    }
                }
            }
        }
    }

    /**
     * Returns null when no platform placement is registered under this sid.
     */
    fun findUnit(sid: String) = unitsBySid[sid]?.placement

    fun findStrategy(strategyName: String) = strategiesByName[strategyName]

    /**
     * Returns null for an unknown position or a position whose strategy name is empty.
     */
    fun findStrategyByPosition(position: String): SlotConfig? {
        val sName = positionsById.get(position)?.getStrategy()
        if (sName.isNullOrEmpty()) return null
        return findStrategy(sName)
    }

    fun findConfig(strategyName: String): StrategyConfig? {
        return findStrategy(strategyName)?.strategyConfig
    }

    fun findTypedGroupByStrategy(strategyName: String): AdSlotGroup? {
        val strategy = findStrategy(strategyName) ?: return null
        // This type mapping must match the one used while building the groups, or the lookup would
        // miss its group.
        val typed = when ((strategy.type ?: "").lowercase(Locale.ROOT)) {
            "splash" -> "splash"
            "plaque" -> "plaque"
            "plaquevideo" -> "plaque"        //同 plaque
            "msg" -> "msg"
            "video" -> "video"
            else -> "unknown"
        }
        return getTypedGroup(typed)
    }

    fun getTypedGroup(strategyType: String): AdSlotGroup? = typedGroup[strategyType]

    fun getStrategyType(strategyName: String): String {
        val stg = findStrategy(strategyName)
        // An unknown strategy name has a null type and therefore yields "unknown".
        return when ((stg?.type ?: "").lowercase(Locale.ROOT)) {
            "splash" -> "splash"
            "plaque" -> "plaque"
            "plaquevideo" -> "plaque"        //同 plaque
            "msg" -> "msg"
            "video" -> "video"
            else -> "unknown"
        }
    }

    /**
     * Returns null only when the position is unknown or has no names; names without a strategy are
     * dropped, which can leave an empty list.
     */
    fun findStrategiesForPosition(position: String): List<SlotConfig>? {
        val strategyNames = positionsById[position]?.strategyNames
        if (strategyNames.isNullOrEmpty()) {
            return null
        }

        val stgs = strategyNames.mapNotNull {
            strategiesByName[it]
        }

        // distinctBy keeps the first strategy of each type, so a splash a, a splash b and a video
        // c give a and c.
        return if (stgs.size > 1) {
            stgs.distinctBy {
                it.type ?: ""
            }
        } else {
            stgs
        }
    }
}
