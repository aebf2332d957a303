/*
 * Groups a fixed number of strategy slots under a name, and any slot may be empty.
 */
package ad.slot

class AdSlotGroup(val name: String, val slotCount: Int = 3) {
    val slots: Array<StrategySlot?> = arrayOfNulls(slotCount)

    /**
     * Returns null when every slot is null.
     */
    fun firstNonNullSlot(): StrategySlot? = slots.firstOrNull { it != null }

    /**
     * Throws when the slot is null or when slotCount is too small for the index; check hasSlot1 or
     * firstNonNullSlot first.
     */
    fun getSlot0(): StrategySlot = slots[0]!!
    fun getSlot1(): StrategySlot = slots[1]!!
    fun getSlot2(): StrategySlot = slots[2]!!

    fun hasSlot1(): Boolean = slots[1] != null
    /**
     * Looks only at the first filled slot's strategyName; when all slots are empty the result is
     * false.
     */
    fun hasCSuffix(): Boolean = (firstNonNullSlot()?.strategyName ?: "").endsWith("_c")
}
