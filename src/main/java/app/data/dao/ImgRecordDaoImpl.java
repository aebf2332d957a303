/*
 * Stores, looks up and deletes image records in the img_record table, and serves the full list as
 * observable data. Writes go through prebuilt insertion and deletion adapters, each wrapped in its
 * own transaction so a failed statement leaves no partial change. Reads map each cursor row to an
 * ImageRecordEntity by resolving column indexes by name. Dates cross the database boundary as
 * longs through the one DateConverter instance this object holds. findByUri runs at once on the
 * calling thread, while query returns LiveData that refreshes whenever img_record changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.DateConverter;
import app.data.entity.ImageRecordEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImgRecordDaoImpl implements ImageRecordDao {
    public final RoomDatabase __db;

    /**
     * Compiled once per DAO and reused by every insert call, binding a new entity each time.
     */
    public final EntityInsertionAdapter<ImageRecordEntity> __insertionAdapterOfImageRecordEntity;

    /**
     * This single converter is shared by the insert binding and by both read paths, so a stored
     * create_time and a read one go through the same pair of conversions.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public final EntityDeletionOrUpdateAdapter<ImageRecordEntity> __deletionAdapterOfImageRecordEntity;

    public ImgRecordDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfImageRecordEntity = new EntityInsertionAdapter<ImageRecordEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new entity with id 0 lets SQLite
                // pick the row id when id is an integer primary key, while a nonzero id is stored
                // as given. OR ABORT makes a key conflict fail the statement with an exception
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `img_record` (`id`,`img_uri`,`img_url`,`type`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageRecordEntity value) {
                statement.bindLong(1, value.getId());
                // Text columns are bound as NULL when the entity field is null, so the row keeps
                // the absence rather than an empty string.
                if (value.getImageUri() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getImageUri());
                }
                if (value.getImageUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImageUrl());
                }
                statement.bindLong(4, value.getType());
                // The entity's update time is written into the create_time column, and that is the
                // column query orders by.
                statement.bindLong(5, __dateConverter.fromDate(value.getUpdateTime()));
            }
        };
        // Deletion matches on id alone, so only the entity's id matters here; its other fields are
        // ignored.
        this.__deletionAdapterOfImageRecordEntity = new EntityDeletionOrUpdateAdapter<ImageRecordEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `img_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImageRecordEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public long insert(ImageRecordEntity record) {
        // Room throws here if the calling thread is inside a suspending transaction, so blocking
        // work never runs inside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite gave the new row. If the insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
            final long _result = __insertionAdapterOfImageRecordEntity.insertAndReturnId(record);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ImageRecordEntity> findByUri(String uri) {
        // Exact string match on img_uri, so a URI that differs in case or encoding finds nothing.
        final String _sql = "SELECT * FROM img_record where img_uri = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uri);
        __db.assertNotSuspendingTransaction();
        // Runs at once on the caller's thread and outside any explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            // Sized from the cursor's row count, so no matches give an empty list, never null.
            final List<ImageRecordEntity> _result = new ArrayList<ImageRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageRecordEntity _item;
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpImgUri;
                if (_cursor.isNull(_cursorIndexOfImgUri)) {
                    _tmpImgUri = null;
                } else {
                    _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final int _tmpImageType;
                _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
                final Date _tmpCreateTime;
                // The stored long is turned back into a Date, which fills the entity's last
                // constructor argument.
                _tmpCreateTime = __dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreateTime));
                _item = new ImageRecordEntity(_tmpRowId,_tmpImgUri,_tmpImgUrl,_tmpImageType,_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query also happens when mapping
            // throws, for example on a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns how many rows were removed: 1 when a row with this id exists and 0 when none does.
     */
    @Override
    public int delete(ImageRecordEntity record) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows the bound DELETE affected, and that count is what
            // gets returned.
            _total +=__deletionAdapterOfImageRecordEntity.handle(record);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ImageRecordEntity>> query() {
        // Newest first by create_time; rows with equal times come back in no fixed order.
        final String _sql = "SELECT * FROM img_record order by create_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches only img_record and reruns the callable after any change to that
        // table, publishing a fresh list each time. The false argument runs the read outside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"img_record"}, false, new Callable<List<ImageRecordEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ImageRecordEntity> call() throws Exception {
                // This cursor is closed after each run, while the statement stays bound for the
                // next refresh.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
                    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
                    final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    // An empty table yields an empty list published to observers, never null.
                    final List<ImageRecordEntity> _result = new ArrayList<ImageRecordEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ImageRecordEntity _item;
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpImgUri;
                        if (_cursor.isNull(_cursorIndexOfImgUri)) {
                            _tmpImgUri = null;
                        } else {
                            _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
                        }
                        final String _tmpImgUrl;
                        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                            _tmpImgUrl = null;
                        } else {
                            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                        }
                        final int _tmpImageType;
                        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
                        final Date _tmpCreateTime;
                        _tmpCreateTime = __dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item = new ImageRecordEntity(_tmpRowId,_tmpImgUri,_tmpImgUrl,_tmpImageType,_tmpCreateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

}
