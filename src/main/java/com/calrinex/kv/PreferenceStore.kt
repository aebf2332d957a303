package com.calrinex.kv

import androidx.room.Room
import app.context.AppContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's key-value storage over [KvDatabase]. It is itself the default store, and hands out
 * the named stores ([Prefs]) by name, one instance per name.
 */
object PreferenceStore : Prefs("default") {

    private const val DB_NAME = "kv.db"

    private val database: KvDatabase by lazy {
        Room.databaseBuilder(AppContext.getContext(), KvDatabase::class.java, DB_NAME)
            .allowMainThreadQueries()
            .build()
    }

    private val stores = ConcurrentHashMap<String, Prefs>()

    internal fun dao(): KvDao = database.kvDao()

    /** The default store. */
    @JvmStatic
    val shared: PreferenceStore get() = this

    /** The default store. */
    @JvmStatic
    fun getDefault(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun getInstance(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun get(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun instance(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun prefs(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun getPreferences(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun sharedPreferences(): PreferenceStore = this

    /** The default store. */
    @JvmStatic
    fun open(): PreferenceStore = this

    /** The store named [name]. */
    fun open(name: String): Prefs = if (name == this.name) this else stores.getOrPut(name) { Prefs(name) }

    /** The store named [name]. */
    fun getPrefs(name: String): Prefs = open(name)

    /** The store named [name]. */
    fun getStore(name: String): Prefs = open(name)
}
