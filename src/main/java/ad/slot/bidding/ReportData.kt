/*
 * Carries the fields of one report entry; populate fills the timestamp and ad type name from a rit
 * group.
 */
package ad.slot.bidding

class ReportData {
    var payload: Any? = null
    var reportType: Int = 0
    var errorMessage: String = ""
    var platform: String = ""
    var sessionId: String = ""
    var sourceName: String = ""
    var timestamp: String = ""
    var sourceId: String = ""
    var adTypeName: String = ""
    var dataSource: String = ""

    fun populate(ritGroup: RitGroup?) {
        this.errorMessage = ""
        // Stores the group id as text; a null group gives the text "null".
        this.timestamp = ritGroup?.ritGroupId.toString()
        val adType = ritGroup?.adType ?: 0
        // A null group reads as type 0 and maps to "unknown"; types 4, 5 and 6 all map to
        // "plaque".
        this.adTypeName =
            when (adType) {
                1 -> "splash"
                2 -> "video"
                3 -> "msg"
                6, 5, 4 -> "plaque"
                else -> "unknown"
            }
    }
}
