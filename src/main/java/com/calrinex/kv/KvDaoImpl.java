/*
 * Reads and writes kv_entry rows through the Room database it is given. put binds one entry into
 * an INSERT OR REPLACE statement and runs it in a transaction. entries binds the store name into a
 * pooled query and turns each cursor row back into an entry.
 */
package com.calrinex.kv;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over kv_entry, written by hand in place of Room's generated code.
 */
public final class KvDaoImpl implements KvDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<KvEntry> __insertionAdapterOfKvEntry;

    public KvDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter is built once per DAO, and its statement is reused for every insert.
        this.__insertionAdapterOfKvEntry = new EntityInsertionAdapter<KvEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kv_entry` (`store_name`,`entry_key`,`entry_value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntry value) {
                // Placeholders are numbered from 1, in the column order of the query. Store and
                // key are always bound as text, and a null value is bound as SQL NULL.
                statement.bindString(1, value.store);
                statement.bindString(2, value.key);
                if (value.value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.value);
                }
            }
        };
    }

    @Override
    public void put(KvEntry entry) {
        __db.assertNotSuspendingTransaction();
        // The insert commits only if it returns without throwing. Otherwise endTransaction rolls
        // it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfKvEntry.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<KvEntry> entries(String store) {
        final String _sql = "SELECT * FROM kv_entry WHERE store_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, store);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, so the order of the columns in the
            // result does not matter.
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_value");
            final List<KvEntry> _result = new ArrayList<KvEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // entry_value may be NULL, so it is tested before it is read. Store and key are
                // NOT NULL columns and are read directly.
                final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                _result.add(new KvEntry(_cursor.getString(_cursorIndexOfStore), _cursor.getString(_cursorIndexOfKey), _tmpValue));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading throws. Releasing the
            // query returns it to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
