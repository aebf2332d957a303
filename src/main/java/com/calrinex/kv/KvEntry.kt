package com.calrinex.kv

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One key of one named store in [KvDatabase]. Values of every type are kept as their text form;
 * [Prefs] converts them back on reading.
 */
@Entity(tableName = "kv_entry", primaryKeys = ["store_name", "entry_key"])
class KvEntry(
    @JvmField
    @ColumnInfo(name = "store_name")
    val store: String,
    @JvmField
    @ColumnInfo(name = "entry_key")
    val key: String,
    @JvmField
    @ColumnInfo(name = "entry_value")
    val value: String?
)
