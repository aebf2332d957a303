/*
 * Keeps a user's liked goods in the tb_mine_liked table. Prebuilt adapters handle insert, delete
 * by row id and full-row update, each inside its own transaction, and a shared statement changes
 * the status of rows matched by goods id and user id. Reads either map one matching row on the
 * caller's thread or publish the whole table, newest first, as LiveData that refreshes after every
 * change to the table. Every Date crosses the database boundary through the one DateConverter this
 * object holds. The status change also rewrites l_create_time, so it moves a row within the
 * ordered list.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.DateConverter;
import app.data.entity.LikedEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class LikedDaoImpl implements LikedDao {
    /**
     * One database shared by every adapter and query here, and the source of each transaction they
     * open.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert, binding a new entity each time.
     */
    public final EntityInsertionAdapter<LikedEntity> __insertionAdapterOfLikedEntity;

    /**
     * Shared by insert, update, the status statement and both read paths, so written and read
     * times pass through the same conversions.
     */
    public final DateConverter __dateConverter = new DateConverter();

    /**
     * Matches rows on l_id only.
     */
    public final EntityDeletionOrUpdateAdapter<LikedEntity> __deletionAdapterOfLikedEntity;

    /**
     * Rewrites every column of the row whose l_id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<LikedEntity> __updateAdapterOfLikedEntity;

    /**
     * One compiled UPDATE kept by the database object and handed out through acquire and release,
     * so repeated status changes reuse it instead of recompiling.
     */
    public final SharedSQLiteStatement __updateStatusStatement;

    public LikedDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLikedEntity = new EntityInsertionAdapter<LikedEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 lets SQLite pick
                // l_id when it is an integer primary key. OR ABORT makes a key conflict fail the
                // insert with an exception rather than overwrite the row.
                return "INSERT OR ABORT INTO `tb_mine_liked` (`l_id`,`l_user_id`,`l_gid`,`l_gname`,`l_gcover`,`l_gicon`,`l_glabel`,`l_type`,`l_status`,`l_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LikedEntity value) {
                statement.bindLong(1, value.getId());
                // Each text field is bound as NULL when it is null on the entity, keeping the gap
                // instead of writing an empty string.
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserId());
                }
                if (value.getGoodsId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGoodsId());
                }
                if (value.getGoodsName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getGoodsName());
                }
                if (value.getGoodsCover() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getGoodsCover());
                }
                if (value.getGoodsIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getGoodsIcon());
                }
                if (value.getGoodsLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getGoodsLabel());
                }
                statement.bindLong(8, value.getType());
                statement.bindLong(9, value.getStatus());
                // The entity's update time goes into l_create_time, which is also the column query
                // orders by.
                statement.bindLong(10, __dateConverter.fromDate(value.getUpdateTime()));
            }
        };
        this.__deletionAdapterOfLikedEntity = new EntityDeletionOrUpdateAdapter<LikedEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tb_mine_liked` WHERE `l_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LikedEntity value) {
                // Only the id is bound, so the other fields of the entity passed in do not affect
                // which row is deleted.
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLikedEntity = new EntityDeletionOrUpdateAdapter<LikedEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The WHERE clause uses the same id that the SET clause writes back into l_id, so
                // the key itself never changes through this statement.
                return "UPDATE OR ABORT `tb_mine_liked` SET `l_id` = ?,`l_user_id` = ?,`l_gid` = ?,`l_gname` = ?,`l_gcover` = ?,`l_gicon` = ?,`l_glabel` = ?,`l_type` = ?,`l_status` = ?,`l_create_time` = ? WHERE `l_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LikedEntity value) {
                // Placeholders 1 to 10 follow the column order of the SET clause, and placeholder
                // 11 is the WHERE id.
                statement.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserId());
                }
                if (value.getGoodsId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGoodsId());
                }
                if (value.getGoodsName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getGoodsName());
                }
                if (value.getGoodsCover() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getGoodsCover());
                }
                if (value.getGoodsIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getGoodsIcon());
                }
                if (value.getGoodsLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getGoodsLabel());
                }
                statement.bindLong(8, value.getType());
                statement.bindLong(9, value.getStatus());
                statement.bindLong(10, __dateConverter.fromDate(value.getUpdateTime()));
                // Must equal the value bound at placeholder 1; if they differed, the matched row
                // would have its key rewritten.
                statement.bindLong(11, value.getId());
            }
        };
        this.__updateStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Changes status and time in place on every row that matches both goods id and
                // user id; no row is removed. Placeholders are status, time, goods id and user id,
                // in that order.
                return "update tb_mine_liked set l_status = ?,l_create_time = ? where l_gid = ? and l_user_id = ?";
            }
        };
    }

    @Override
    public long insert(LikedEntity likedEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the new row. If the insert throws, endTransaction rolls back
            // because setTransactionSuccessful was never reached.
            final long _result = __insertionAdapterOfLikedEntity.insertAndReturnId(likedEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(LikedEntity likedEntity) {
        // Returns 1 when a row with the entity's id existed and 0 otherwise.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle gives back the number of rows the bound DELETE removed.
            _total +=__deletionAdapterOfLikedEntity.handle(likedEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<LikedEntity>> query() {
        // Newest first by l_create_time. Because the status statement also rewrites that column, a
        // row changed with a later date moves to the top of the list.
        final String _sql = "SELECT * FROM tb_mine_liked order by l_create_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only tb_mine_liked is watched, so any insert, delete or update through this DAO makes
        // the callable run again and publish a fresh list. The false argument keeps the read
        // outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tb_mine_liked"}, false, new Callable<List<LikedEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<LikedEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so an added or reordered column does
                    // not break the mapping, but a missing one throws.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_user_id");
                    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gid");
                    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gname");
                    final int _cursorIndexOfGoodsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gcover");
                    final int _cursorIndexOfGoodsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gicon");
                    final int _cursorIndexOfGoodsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "l_glabel");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_type");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "l_status");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "l_create_time");
                    // Sized from the cursor's row count; an empty table publishes an empty list,
                    // never null.
                    final List<LikedEntity> _result = new ArrayList<LikedEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LikedEntity _item;
                        final long _tmpRowId;
                        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpGoodsId;
                        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
                            _tmpGoodsId = null;
                        } else {
                            _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
                        }
                        final String _tmpGoodsName;
                        if (_cursor.isNull(_cursorIndexOfGoodsName)) {
                            _tmpGoodsName = null;
                        } else {
                            _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
                        }
                        final String _tmpGoodsCover;
                        if (_cursor.isNull(_cursorIndexOfGoodsCover)) {
                            _tmpGoodsCover = null;
                        } else {
                            _tmpGoodsCover = _cursor.getString(_cursorIndexOfGoodsCover);
                        }
                        final String _tmpGoodsIcon;
                        if (_cursor.isNull(_cursorIndexOfGoodsIcon)) {
                            _tmpGoodsIcon = null;
                        } else {
                            _tmpGoodsIcon = _cursor.getString(_cursorIndexOfGoodsIcon);
                        }
                        final String _tmpGoodsLabel;
                        if (_cursor.isNull(_cursorIndexOfGoodsLabel)) {
                            _tmpGoodsLabel = null;
                        } else {
                            _tmpGoodsLabel = _cursor.getString(_cursorIndexOfGoodsLabel);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final Date _tmpUpdateTime;
                        // The stored long becomes the entity's update time, which is the last
                        // constructor argument.
                        _tmpUpdateTime = __dateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdateTime));
                        _item = new LikedEntity(_tmpRowId,_tmpUserId,_tmpGoodsId,_tmpGoodsName,_tmpGoodsCover,_tmpGoodsIcon,_tmpGoodsLabel,_tmpType,_tmpStatus,_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes after each run, whether mapping succeeds or throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns the number of rows rewritten: 1 when the entity's id exists and 0 when it does not,
     * in which case nothing is inserted.
     */
    @Override
    public int update(LikedEntity likedEntity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity and adds its affected-row count.
            _total +=__updateAdapterOfLikedEntity.handle(likedEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Looks up the like for one goods and user pair at once on the caller's thread. It returns
     * null when none exists and only the first row when several match.
     */
    @Override
    public LikedEntity query(String goodsId, String userId) {
        final String _sql = "SELECT * FROM tb_mine_liked where l_gid = ? and l_user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null goods id is bound as SQL NULL, and since l_gid = NULL is never true, the query
        // then finds nothing and returns null.
        if (goodsId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goodsId);
        }
        _argIndex = 2;
        // The same holds for the user id: null never matches, so the method gives null even when
        // rows with a NULL l_user_id exist.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs outside any explicit transaction and blocks until the cursor is filled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_user_id");
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gid");
            final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gname");
            final int _cursorIndexOfGoodsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gcover");
            final int _cursorIndexOfGoodsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "l_gicon");
            final int _cursorIndexOfGoodsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "l_glabel");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "l_status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "l_create_time");
            final LikedEntity _result;
            // moveToFirst is false for an empty result, which takes the null branch below.
            if (_cursor.moveToFirst()) {
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpGoodsId;
                if (_cursor.isNull(_cursorIndexOfGoodsId)) {
                    _tmpGoodsId = null;
                } else {
                    _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
                }
                final String _tmpGoodsName;
                if (_cursor.isNull(_cursorIndexOfGoodsName)) {
                    _tmpGoodsName = null;
                } else {
                    _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
                }
                final String _tmpGoodsCover;
                if (_cursor.isNull(_cursorIndexOfGoodsCover)) {
                    _tmpGoodsCover = null;
                } else {
                    _tmpGoodsCover = _cursor.getString(_cursorIndexOfGoodsCover);
                }
                final String _tmpGoodsIcon;
                if (_cursor.isNull(_cursorIndexOfGoodsIcon)) {
                    _tmpGoodsIcon = null;
                } else {
                    _tmpGoodsIcon = _cursor.getString(_cursorIndexOfGoodsIcon);
                }
                final String _tmpGoodsLabel;
                if (_cursor.isNull(_cursorIndexOfGoodsLabel)) {
                    _tmpGoodsLabel = null;
                } else {
                    _tmpGoodsLabel = _cursor.getString(_cursorIndexOfGoodsLabel);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final Date _tmpUpdateTime;
                _tmpUpdateTime = __dateConverter.toDate(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result = new LikedEntity(_tmpRowId,_tmpUserId,_tmpGoodsId,_tmpGoodsName,_tmpGoodsCover,_tmpGoodsIcon,_tmpGoodsLabel,_tmpType,_tmpStatus,_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then returning the pooled query also happens when column
            // lookup or mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This does not remove rows; it sets l_status to deleteStatus and l_create_time to the given
     * date on every row matching both ids, and returns how many rows changed. Example: three
     * matching rows give 3, and a null id gives 0 because NULL never compares equal.
     */
    @Override
    public int delete(String goodsId, String userId, int deleteStatus, Date date) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, which has to go back through release in the finally
        // block below.
        final SupportSQLiteStatement _stmt = __updateStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteStatus);
        _argIndex = 2;
        // The date goes through the same converter used on insert, so query later orders the
        // changed row by this new time.
        _stmt.bindLong(_argIndex, __dateConverter.fromDate(date));
        _argIndex = 3;
        // A null goods id is bound as SQL NULL, which makes the WHERE clause match no row.
        if (goodsId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, goodsId);
        }
        _argIndex = 4;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // All arguments are bound before the transaction opens, so only the execution is inside
        // it.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows the UPDATE changed, and zero matches
            // give 0 rather than an error.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Returning the statement after endTransaction, even on failure, lets the next status
            // change reuse it.
            __updateStatusStatement.release(_stmt);
        }
    }

}
