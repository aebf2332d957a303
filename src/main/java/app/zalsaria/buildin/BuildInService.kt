package app.zalsaria.buildin

import ad.slot.bidding.AdSpace
import app.zalsaria.ecpm.BottomEcpm
import kotlinx.coroutines.flow.Flow

/**
 * The mediation configuration a platform asks for: the ad platforms (ids and keys), the ad slot
 * of one space, and its bottom ecpm.
 */
interface BuildInService {
    fun getPlatformList(req: BuildInRequest): Flow<List<PlatformInfo>>
    fun getAdSlot(req: BuildInRequest): Flow<AdSpace>
    fun getBottomECPM(req: BuildInRequest): Flow<BottomEcpm>
}

/** A request for the configuration of the ad space [spaceId]. */
data class BuildInRequest(val spaceId: String)

/** One ad platform: its name and the app id and key registered with it. */
class PlatformInfo {
    var name: String = ""
    var appId: String = ""
    var appKey: String = ""

    override fun toString(): String = "[$name, $appId]"
}
