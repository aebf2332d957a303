package app.stock.api

import com.calrinex.kv.PreferenceStore

/**
 * Read-only view of the "stock" store. Each getter reads again, so later writes show, and unset
 * keys give the defaults.
 */
class StockSettings private constructor() {
    private val prefs = PreferenceStore.getDefault().getStore("stock")

    val deviceCode: String
        get() = prefs.getString("app:device:code", "")

    val installCode: String
        get() = prefs.getString("app:install:code", "")

    val userId: Int
        get() = prefs.getInt("app:u:id", 0)

    companion object {

        private val instanceLazy = lazy { StockSettings() }

        val instance by
        instanceLazy
    }

}
