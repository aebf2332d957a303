/*
 * Room DAO that reads subjects from the is_subject table, either every row or one row by id. Both
 * methods follow the same steps: acquire a statement, bind any arguments, assert that no
 * suspending transaction is open, query synchronously on the calling thread, then map cursor rows
 * into SubjectEntity objects. Title and intro are mapped as nullable strings; count, estimated
 * time and image id are read as plain ints. Cursor and statement are freed in finally blocks on
 * every path.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

public final class SubjectDaoImpl implements SubjectDao {
  public final RoomDatabase __db;

  public SubjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SubjectEntity> queryAll() {
    final String _sql = "SELECT * FROM is_subject";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column name must exist in the result, or getColumnIndexOrThrow throws before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "test_title");
      final int _cursorIndexOfTestIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "test_intro");
      final int _cursorIndexOfTestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "test_count");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      // Presized from the cursor's row count; an empty table yields an empty list.
      final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTestTitle;
        // test_title and test_intro may be NULL and stay null in the entity.
        if (_cursor.isNull(_cursorIndexOfTestTitle)) {
          _tmpTestTitle = null;
        } else {
          _tmpTestTitle = _cursor.getString(_cursorIndexOfTestTitle);
        }
        final String _tmpTestIntro;
        if (_cursor.isNull(_cursorIndexOfTestIntro)) {
          _tmpTestIntro = null;
        } else {
          _tmpTestIntro = _cursor.getString(_cursorIndexOfTestIntro);
        }
        final int _tmpTestCount;
        // The int columns are read without a null check, so a NULL here comes back as 0 from an
        // SQLite cursor.
        _tmpTestCount = _cursor.getInt(_cursorIndexOfTestCount);
        final int _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getInt(_cursorIndexOfEstimatedTime);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        // The argument order must match the entity constructor; the three ints are interchangeable
        // to the compiler, so a swap would go unnoticed.
        _item = new SubjectEntity(_tmpId,_tmpTestTitle,_tmpTestIntro,_tmpTestCount,_tmpEstimatedTime,_tmpImageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubjectEntity query(long id) {
    // Filtering on id alone, at most one row is expected, and only the first is mapped below.
    final String _sql = "SELECT * FROM is_subject where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "test_title");
      final int _cursorIndexOfTestIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "test_intro");
      final int _cursorIndexOfTestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "test_count");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final SubjectEntity _result;
      // moveToFirst is false when no row has this id, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTestTitle;
        if (_cursor.isNull(_cursorIndexOfTestTitle)) {
          _tmpTestTitle = null;
        } else {
          _tmpTestTitle = _cursor.getString(_cursorIndexOfTestTitle);
        }
        final String _tmpTestIntro;
        if (_cursor.isNull(_cursorIndexOfTestIntro)) {
          _tmpTestIntro = null;
        } else {
          _tmpTestIntro = _cursor.getString(_cursorIndexOfTestIntro);
        }
        final int _tmpTestCount;
        _tmpTestCount = _cursor.getInt(_cursorIndexOfTestCount);
        final int _tmpEstimatedTime;
        _tmpEstimatedTime = _cursor.getInt(_cursorIndexOfEstimatedTime);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _result = new SubjectEntity(_tmpId,_tmpTestTitle,_tmpTestIntro,_tmpTestCount,_tmpEstimatedTime,_tmpImageId);
      } else {
        // An unknown id returns null rather than throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement is not returned to
      // the pool while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }
}
