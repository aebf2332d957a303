package app.service2.store

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory values handed from one page to the next (picked image, guide flag, selected goods,
 * web url ...). One shared [instance] lives for the process; nothing is written to disk.
 */
class DataStore {

    private val values = ConcurrentHashMap<String, Any>()

    /** Stores [value] under [key]; a null value removes the key. */
    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    operator fun set(key: String, value: Any?) = put(key, value)

    /** The value under [key], or null. */
    operator fun get(key: String): Any? = values[key]

    fun getData(key: String): Any? = get(key)

    companion object {
        /** The shared store. */
        @JvmField
        var instance: DataStore = DataStore()

        @JvmStatic
        fun getInstance(): DataStore = instance

        @JvmStatic
        fun get(): DataStore = instance

        @JvmStatic
        fun lazyInstance(): DataStore = instance
    }
}
