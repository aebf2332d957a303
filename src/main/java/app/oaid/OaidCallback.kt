package app.oaid

import app.oaid.store.OaidStore

/**
 * Receives the device's OAID: a non-empty id goes into [OaidCache] and is stored for later
 * starts.
 */
class OaidCallback {
    fun onOaid(oaid: String?) {
        if (oaid.isNullOrEmpty()) return
        OaidCache.oaid = oaid
        OaidStore.prefs.oaid = oaid
    }
}
