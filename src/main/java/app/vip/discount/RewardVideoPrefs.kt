package app.vip.discount

import com.dn.common.base.util.fromMillisecond

/**
 * The key's time suffix is fixed once, when this object is first accessed.
 */
object RewardVideoPrefs {
    // Reward video count key, suffixed with the formatted current time
    val keyRewardVideoCount = "KeyRewardVideoCount-" + System.currentTimeMillis().fromMillisecond()
}
