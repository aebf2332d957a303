/*
 * Defines how Room creates, opens, validates and clears the key-value database that holds the
 * kv_entry table. createOpenHelper wraps a delegate of schema callbacks in a RoomOpenHelper and
 * passes it to the configured SQLite helper factory. The delegate's onOpen stores the database and
 * starts change tracking for the tracker that createInvalidationTracker builds over kv_entry.
 * kvDao creates a KvDaoImpl bound to this database on its first call and returns that same DAO
 * afterwards.
 */
package com.calrinex.kv;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for the kv_entry table, written by hand in place of Room's
 * generated code. It builds the schema, checks an existing file against it, tracks changes for
 * observers, and hands out one [KvDao].
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDatabase_Impl extends KvDatabase {
    // The field is volatile, so a DAO set inside kvDao's lock is fully visible to threads that
    // later read it without the lock.
    private volatile KvDao _kvDao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(2) matches version = 2 on KvDatabase. A schema change needs a new version, a
        // new hash in both places below, and a migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // The composite key (store_name, entry_key) lets each key appear once per store,
                // so KvDaoImpl's INSERT OR REPLACE overwrites it. The identity hash written next
                // is what RoomOpenHelper compares on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `kv_entry` (`store_name` TEXT NOT NULL, `entry_key` TEXT NOT NULL, `entry_value` TEXT, PRIMARY KEY(`store_name`, `entry_key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3a706e00600902e7922ad4127602050')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only kv_entry is dropped, and each registered callback is then told of the
                // destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `kv_entry`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // mCallbacks may be null, so it is checked before the registered callbacks run in
                // order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is set up before any user
                // callback runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears Room's FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // store_name and entry_key form the primary key, in that order (positions 1, 2).
                final HashMap<String, TableInfo.Column> _columnsKvEntry = new HashMap<String, TableInfo.Column>(3);
                _columnsKvEntry.put("store_name", new TableInfo.Column("store_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKvEntry.put("entry_key", new TableInfo.Column("entry_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // entry_value is nullable. Its key position of 0 means it is not part of the
                // primary key.
                _columnsKvEntry.put("entry_value", new TableInfo.Column("entry_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKvEntry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKvEntry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKvEntry = new TableInfo("kv_entry", _columnsKvEntry, _foreignKeysKvEntry, _indicesKvEntry);
                // The table as it exists in the file is compared with the expected one. Any
                // difference in columns, types, nullability, key positions, foreign keys or
                // indices fails the check, and the message reports both forms.
                final TableInfo _existingKvEntry = TableInfo.read(_db, "kv_entry");
                if (!_infoKvEntry.equals(_existingKvEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "kv_entry(com.calrinex.kv.KvEntry).\n"
                            + " Expected:\n" + _infoKvEntry + "\n"
                            + " Found:\n" + _existingKvEntry);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d3a706e00600902e7922ad4127602050", "5b0c3a9e1f4d7c2a8e6b9d0f1a2c3e4b");
        // The resulting helper opens the file named in the configuration and calls back into the
        // RoomOpenHelper above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so only changes to kv_entry notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv_entry");
    }

    @Override
    public void clearAllTables() {
        // This method refuses to run on the main thread. The rows are deleted inside a
        // transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `kv_entry`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, and then VACUUM shrinks the
            // file. VACUUM is skipped while a transaction is still open, because SQLite cannot
            // vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // KvDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(KvDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public KvDao kvDao() {
        // Once the DAO exists, it is returned without locking. Before that, the lock ensures that
        // racing first calls create only one KvDaoImpl; a second caller finds it already set.
        if (_kvDao != null) {
            return _kvDao;
        } else {
            synchronized (this) {
                if (_kvDao == null) {
                    _kvDao = new KvDaoImpl(this);
                }
                return _kvDao;
            }
        }
    }
}
