/*
 * Groups a rit group with a type string and report data.
 */
package ad.slot.bidding

class SlotInfo {
    var adInfo: RitGroup? = null
    var type: String = ""
    var reportData: ReportData? = null
}
