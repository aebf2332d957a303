/*
 * Builds the open helper for the three-table database and keeps its DAOs and change tracking in
 * step. On first creation the delegate makes the tables and indices and stores the identity hash;
 * on each open it records the database, starts the invalidation tracker and only then runs the
 * registered callbacks. The three DAO getters share one lock on this instance, and clearAllTables
 * empties all tables in a single transaction before compacting the file.
 */
package com.mc.gates.event_sundata.persistent.db;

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

import app.data.event.EventDao;
import app.data.event.EventDaoImpl;
import app.data.event.StaticPropsDao;
import app.data.event.StaticPropsDaoImpl;
import app.data.event.UserDao;
import app.data.event.UserDaoImpl;

/**
 * Room database implementation for sundata-db (events, static_props, users), written by hand in
 * place of Room's generated code. It builds the schema, checks an existing file against it and
 * hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SunDatabase_Impl extends SunDatabase {
    // Written into room_master_table at creation and passed to RoomOpenHelper, which compares it
    // with the stored value on later opens; the second string passed beside it is the legacy hash
    // Room also accepts.
    private static final String IDENTITY_HASH = "8f1c2b7a9e4d3c6b5a0f1e2d3c4b5a69";
    // Volatile so that a DAO built under the lock by one thread is seen fully built by another
    // thread's unlocked null check.
    private volatile EventDao _eventDao;
    private volatile StaticPropsDao _staticPropsDao;
    private volatile UserDao _userDao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(2) matches version = 2 on SunDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // The timestamp columns default to 0, so an insert that leaves them out stores 0
                // rather than failing NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `created_at_utc` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `flags` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `static_p_id` INTEGER NOT NULL, `ev_name` TEXT NOT NULL, `ev_type` TEXT NOT NULL, `props` TEXT NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_created_at` ON `events` (`created_at`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_flags` ON `events` (`flags`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `static_props` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `install_id` TEXT NOT NULL, `oaid` TEXT NOT NULL, `gaid` TEXT NOT NULL, `ip` TEXT NOT NULL, `ip_country` TEXT NOT NULL, `ip_region` TEXT NOT NULL, `ip_city` TEXT NOT NULL, `props` TEXT NOT NULL)");
                // Unlike events and static_props, id here has no AUTOINCREMENT, so SQLite may hand
                // a deleted row's id to a later insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `logout_at` INTEGER NOT NULL DEFAULT 0, `user_id` TEXT NOT NULL, `props` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_users_logout_at` ON `users` (`logout_at`)");
                // Row 42 is the key RoomOpenHelper reads the hash back from; INSERT OR REPLACE
                // keeps a single row even when this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Runs on destructive migration; callbacks hear of it only after all three tables
                // are gone, and mCallbacks is null when none were registered.
                _db.execSQL("DROP TABLE IF EXISTS `events`");
                _db.execSQL("DROP TABLE IF EXISTS `static_props`");
                _db.execSQL("DROP TABLE IF EXISTS `users`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker starts, since tracking needs the open
                // database; callbacks then run with tracking already active.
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
                // Room's FTS sync triggers are removed before any migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Each table must exist with at least the columns the entities map.
                final String[][] _tables = {
                        {"events", "id", "created_at", "created_at_utc", "updated_at", "flags", "user_id", "static_p_id", "ev_name", "ev_type", "props"},
                        {"static_props", "id", "created_at", "updated_at", "install_id", "oaid", "gaid", "ip", "ip_country", "ip_region", "ip_city", "props"},
                        {"users", "id", "created_at", "updated_at", "logout_at", "user_id", "props"},
                };
                // Only the presence of each column is checked, not its type, nullability, default
                // or the indices, and extra columns pass. E.g. a users table without logout_at
                // returns false with "users lacks column logout_at" and the found table info, and
                // RoomOpenHelper then refuses to open. A missing table reads with no columns, so
                // it fails on its first listed column.
                for (String[] _table : _tables) {
                    final TableInfo _existing = TableInfo.read(_db, _table[0]);
                    for (int _i = 1; _i < _table.length; _i++) {
                        if (!_existing.columns.containsKey(_table[_i])) {
                            return new RoomOpenHelper.ValidationResult(false, _table[0] + " lacks column " + _table[_i]
                                    + "\n Found:\n" + _existing);
                        }
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, "3e9a1d5c7b2f4e6a8c0d1b3f5a7e9c2d");
        // The file name comes from the builder's configuration; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches exactly these three tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "static_props", "users");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls all three back together.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `events`");
            _db.execSQL("DELETE FROM `static_props`");
            _db.execSQL("DELETE FROM `users`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing the write-ahead log first lets VACUUM shrink the file; VACUUM is
            // skipped while an outer transaction is still open because SQLite rejects it inside
            // one.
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
        // None of the three DAOs uses a type converter, so each maps to an empty list.
        _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StaticPropsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public EventDao eventDao() {
        // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
        // second check under the lock stops two threads each creating one.
        if (_eventDao == null) {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDaoImpl(this);
                }
            }
        }
        return _eventDao;
    }

    @Override
    public StaticPropsDao staticPropsDao() {
        if (_staticPropsDao == null) {
            synchronized (this) {
                if (_staticPropsDao == null) {
                    _staticPropsDao = new StaticPropsDaoImpl(this);
                }
            }
        }
        return _staticPropsDao;
    }

    @Override
    public UserDao userDao() {
        if (_userDao == null) {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
            }
        }
        return _userDao;
    }
}
