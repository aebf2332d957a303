/*
 * Room DAO that reads single question rows from the is_question table: either the first row for a
 * subject, or the row matching both an id and a subject. Each method acquires a statement, binds
 * its arguments by 1-based index and queries the shared database synchronously through DBUtil. It
 * then maps the first cursor row into a QuestionEntity, or returns null when nothing matches.
 * Cursor and statement are both freed in finally blocks, so they are released whether the mapping
 * succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.QuestionEntity;

public final class QuestionDaoImpl implements QuestionDao {
  public final RoomDatabase __db;

  public QuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public QuestionEntity findFirstBySubject(long subId) {
    // limit 1 with no ORDER BY means that, when several questions share the subject, SQLite
    // decides which one comes back.
    final String _sql = "SELECT * FROM is_question where subject_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subId);
    // Throws if called inside a suspending transaction, where this blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before reading; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final QuestionEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSubjectId;
        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
        final String _tmpQuestion;
        // question may be NULL in the table, so it is checked first and mapped to a Java null
        // rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _result = new QuestionEntity(_tmpId,_tmpSubjectId,_tmpQuestion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement goes back to Room's pool on release and must not be touched after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionEntity findByIdAndSubject(long id, long subId) {
    // Because both columns must match, an id that belongs to another subject yields null rather
    // than that row.
    final String _sql = "SELECT * FROM is_question where id = ? and subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL names id before subject_id, as the DAO's parameters do.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final QuestionEntity _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSubjectId;
        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _result = new QuestionEntity(_tmpId,_tmpSubjectId,_tmpQuestion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
