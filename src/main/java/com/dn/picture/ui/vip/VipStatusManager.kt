package com.dn.picture.ui.vip

import app.vip.ui.VipGlobal

/**
 * Reacts to purchase outcomes by bringing the process-wide VIP state ([VipGlobal]) up to date.
 */
object VipStatusManager {

    /** A paid order: the VIP state, the user's goods and orders are fetched again. */
    @JvmStatic
    fun onPaySuccess() {
        VipGlobal.fetchAsync()
    }
}
