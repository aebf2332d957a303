package ad.slot

/**
 * Represents the various states in the lifecycle of an advertisement.
 *
 * The [isAtLeast] method can be used to check
 * if an ad has surpassed a certain lifecycle milestone.
 * Special states [LOAD_FAIL] and [SHOW_FAIL] represent failure points.
 *
 * @property code A numeric code associated with each state.
 * Success states are positive or zero, while failure states are negative.
 * @property midCode An alternative numeric code.
 */
enum class AdState(val code:Int,val midCode:Int) {
    SHOW_FAIL(-2, 2),
    LOAD_FAIL(-1, 4),
    INITIALIZED(0, 0),
    LOADING(1, 1),
    LOADED(2, 3),
    SHOWING(3, 5),
    SHOWN(4, 6),
    /**
     * midCode is not unique: SHOWN and ONPAID both use 6.
     */
    ONPAID(5, 6),
    CLICKED(6, 0),
    REWARDED(7, 0),
    CLOSED(10, 8),
    ;

    /**
     * 检查当前 AdState 是否至少达到指定的 AdState (Goals)。
     *
     * SHOW_FAIL 与非负状态比较时，仅当目标状态码在 0..2 之间才为 true。
     *
     * @param state 要比较的目标 AdState。
     * @return 如果此 AdState >= state，则为 true；否则为 false。
     */
    fun isAtLeast(state: AdState): Boolean {
         // Equal states always match. A failure compared with a success state falls through to
         // declaration order unless the receiver is SHOW_FAIL.
         when {
            this == state -> return true
            else -> if(code >= 0 == state.code >= 0){

            }else{
                if (this == SHOW_FAIL){
                    // For example, SHOW_FAIL counts as at least LOADED but not as at least
                    // SHOWING.
                    return state.code in 0 .. 2
                }
            }
        }
        // Declaration order decides, not code, so both failure states rank below every success
        // state.
        return compareTo(state) >= 0
    }

    /**
     * Indicates whether the ad lifecycle may be restarted from this state.
     *
     * @return `true` for a failed or closed ad; `false` otherwise.
     */
    fun isResettable(): Boolean {
        // Ordinals 0, 1 and 10 are SHOW_FAIL, LOAD_FAIL and CLOSED, so reordering the entries
        // changes this result.
        return ordinal == 0 || ordinal == 1 || ordinal == 10
    }
}
