/*
 * Room data access for the events table. It inserts and deletes single rows, sets new flags on an
 * inclusive id range, bulk-deletes every row up to an id, and reads either rows whose flags are
 * zero or a count and max-id summary of rows with non-zero flags. All statements are built once in
 * the constructor and reused. Each write runs in its own transaction, and each read releases its
 * cursor and pooled query in a finally block. getGarbageEvents returns rows in ascending id order,
 * which matches the id-range predicates used by markFlags and deleteUpTo.
 */
package app.data.event;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventDaoImpl implements EventDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;
    public final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;
    /**
     * Shared statement reused across calls: acquire hands out its compiled statement, and release
     * must follow so the next caller can reuse it.
     */
    public final SharedSQLiteStatement deleteUpToStatement;
    public final SharedSQLiteStatement updateFlagsStatement;

    public EventDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds entity fields in the same order as the column list in createQuery; null strings
        // are bound as SQL NULL.
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
                supportSQLiteStatement.bindLong(1, eventEntity.id);
                if (eventEntity.eventName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventEntity.eventName);
                }
                if (eventEntity.eventType == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventEntity.eventType);
                }
                supportSQLiteStatement.bindLong(4, eventEntity.createdAt);
                supportSQLiteStatement.bindLong(5, eventEntity.createdAtUtc);
                supportSQLiteStatement.bindLong(6, eventEntity.updatedAt);
                supportSQLiteStatement.bindLong(7, eventEntity.flags);
                supportSQLiteStatement.bindLong(8, eventEntity.userId);
                supportSQLiteStatement.bindLong(9, eventEntity.staticPropId);
                if (eventEntity.props == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, eventEntity.props);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the database can supply the key for a
                // new entity. Any other id is inserted as given, and OR ABORT makes a constraint
                // conflict fail the statement.
                return "INSERT OR ABORT INTO `events` (`id`,`ev_name`,`ev_type`,`created_at`,`created_at_utc`,`updated_at`,`flags`,`user_id`,`static_p_id`,`props`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventEntity eventEntity) {
                // The delete matches on id alone, so the other fields of the passed entity have no
                // effect.
                supportSQLiteStatement.bindLong(1, eventEntity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `events` WHERE `id` = ?";
            }
        };
        // update adapter is built but never kept or used
        new EntityDeletionOrUpdateAdapter<EventStoreStub>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventStoreStub eventStoreStub) {
                Objects.requireNonNull(eventStoreStub);
                supportSQLiteStatement.bindLong(1, 0L);
                supportSQLiteStatement.bindLong(2, 0);
                supportSQLiteStatement.bindLong(3, 0L);
                supportSQLiteStatement.bindLong(4, 0L);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `events` SET `id` = ?,`flags` = ?,`updated_at` = ? WHERE `id` = ?";
            }
        };
        this.updateFlagsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Both bounds are inclusive: with bounds 5 and 9, rows 5 through 9 get the new
                // flags and timestamp.
                return "UPDATE events SET flags = ?, updated_at = ? WHERE id >= ? AND id <= ?";
            }
        };
        this.deleteUpToStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every row whose id is at or below the bound, whatever its flags.
                return "DELETE FROM events WHERE id <= ?";
            }
        };
    }

    @Override
    public void insert(EventEntity eventEntity) {
        // Room check that throws if called inside a coroutine-based transaction; the blocking
        // transaction below comes after it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // back and the exception propagates.
            this.__insertionAdapterOfEventEntity.insert(eventEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int markFlags(int i, int i2, int i3, long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateFlagsStatement.acquire();
        acquire.bindLong(1, i3);
        acquire.bindLong(2, j);
        acquire.bindLong(3, i);
        acquire.bindLong(4, i2);
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Released in finally after endTransaction, so the shared statement is returned even
            // when executeUpdateDelete throws.
            this.updateFlagsStatement.release(acquire);
        }
    }

    @Override
    public int deleteUpTo(int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteUpToStatement.acquire();
        acquire.bindLong(1, i);
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.deleteUpToStatement.release(acquire);
        }
    }

    @Override
    public int countGarbage() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events WHERE flags = 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // COUNT always yields one row; the 0 fallback only covers an empty cursor.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public EventGarbageSummary getGarbageSummary() {
        EventGarbageSummary garbageSummary = null;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) AS count, MAX(id) as max_id FROM events WHERE flags <> 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indices are looked up by alias, so renaming count or max_id in the SQL makes this
            // throw IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "max_id");
            if (query.moveToFirst()) {
                garbageSummary = new EventGarbageSummary(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2));
            }
            return garbageSummary;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<EventEntity> getGarbageEvents(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE flags = 0 ORDER BY id ASC LIMIT ?", 1);
        acquire.bindLong(1, i);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ev_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ev_type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "created_at_utc");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "flags");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "static_p_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "props");
            // Presized to the row count. moveToNext starts before the first row, so each row is
            // visited once.
            ArrayList<EventEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EventEntity eventEntity = new EventEntity();
                eventEntity.id = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                eventEntity.eventName = string;
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                eventEntity.eventType = string2;
                eventEntity.createdAt = query.getLong(columnIndexOrThrow4);
                eventEntity.createdAtUtc = query.getLong(columnIndexOrThrow5);
                eventEntity.updatedAt = query.getLong(columnIndexOrThrow6);
                eventEntity.flags = query.getInt(columnIndexOrThrow7);
                eventEntity.userId = query.getInt(columnIndexOrThrow8);
                eventEntity.staticPropId = query.getInt(columnIndexOrThrow9);
                String string3 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                Intrinsics.checkNotNullParameter(string3, "<set-?>");
                eventEntity.props = string3;
                arrayList.add(eventEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void delete(EventEntity eventEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the id-based DELETE. An entity whose id is not in the table changes
            // nothing, and the transaction still commits.
            this.__deletionAdapterOfEventEntity.handle(eventEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
