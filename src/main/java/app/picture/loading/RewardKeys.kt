/*
 * The counter key embeds formatted time, fixed once when this object is first initialized.
 */
package app.picture.loading

import app.util.TimeUtil

object RewardKeys {
    val KeyRewardVideoCount: String =
        "KeyRewardVideoCount-${TimeUtil.format(System.currentTimeMillis())}"
}
