package com.calrinex.kv

/**
 * One named key-value store kept in [KvDatabase]. The entries are read once, on first use, into
 * memory; reads come from memory and every write goes to memory and to the database at once, so
 * values survive a process restart.
 */
open class Prefs internal constructor(val name: String) {

    private var cache: MutableMap<String, String?>? = null

    @Synchronized
    private fun entries(): MutableMap<String, String?> =
        cache ?: PreferenceStore.dao().entries(name)
            .associateTo(HashMap()) { it.key to it.value }
            .also { cache = it }

    @Synchronized
    private fun read(key: String): String? = entries()[key]

    @Synchronized
    private fun write(key: String, value: String?) {
        entries()[key] = value
        PreferenceStore.dao().put(KvEntry(name, key, value))
    }

    fun getInt(key: String, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    fun putInt(key: String, value: Int) = write(key, value.toString())

    fun getLong(key: String, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    fun putLong(key: String, value: Long) = write(key, value.toString())

    fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defValue

    fun putBoolean(key: String, value: Boolean) = write(key, value.toString())

    fun getString(key: String, defValue: String): String = read(key) ?: defValue

    fun putString(key: String, value: String?) = write(key, value)
}
