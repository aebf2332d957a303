package app.vip.ui

/**
 * VIP checks the other screens read; the state itself is [VipGlobal]'s.
 */
object VipUtils {

    /** True while the user holds a VIP membership that has not ended. */
    @JvmStatic
    fun isVip(): Boolean {
        val vip = VipGlobal.vipLiveData.value ?: return false
        return vip.endTime > System.currentTimeMillis()
    }
}
