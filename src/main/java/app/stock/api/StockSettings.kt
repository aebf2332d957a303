package app.stock.api

import com.calrinex.kv.PreferenceStore

/**
 * View of the "stock" store. Each getter reads again, so later writes show, and unset keys give
 * the defaults; each setter writes through to the store.
 */
class StockSettings private constructor() {
    private val prefs = PreferenceStore.getDefault().getStore("stock")

    var deviceCode: String
        get() = prefs.getString("app:device:code", "")
        set(value) = prefs.putString("app:device:code", value)

    var installCode: String
        get() = prefs.getString("app:install:code", "")
        set(value) = prefs.putString("app:install:code", value)

    var userId: Int
        get() = prefs.getInt("app:u:id", 0)
        set(value) = prefs.putInt("app:u:id", value)

    companion object {

        private val instanceLazy = lazy { StockSettings() }

        val instance by
        instanceLazy
    }

}
