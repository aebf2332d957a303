/*
 * Room DAO that exposes the sub-rows of one question within one subject, from is_question_sub, as
 * LiveData. The statement is built and bound once, when the LiveData is created. The callable then
 * reruns that same bound statement whenever Room's invalidation tracker reports a write to
 * is_question_sub while the LiveData is observed. Each run maps every row into a
 * QuestionSubEntity.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.QuestionSubEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuestionSubDaoImpl implements QuestionSubDao {
  public final RoomDatabase __db;

  public QuestionSubDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<QuestionSubEntity>> queryBySubjectAndQuestionLive(long subId,
      long questionId) {
    final String _sql = "SELECT * FROM is_question_sub where subject_id = ? and question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    // The table array tells the tracker which writes trigger a reload, so changes to other tables
    // do not refresh this list; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"is_question_sub"}, false, new Callable<List<QuestionSubEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestionSubEntity> call() throws Exception {
        // Each recomputation opens a fresh cursor on the shared statement and closes it in
        // finally, while the statement itself stays alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfQuestionItem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_item");
          final int _cursorIndexOfNextQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_question_id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          // The list is presized from the row count; no rows yields an empty list, never null.
          final List<QuestionSubEntity> _result = new ArrayList<QuestionSubEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionSubEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpQuestionItem;
            if (_cursor.isNull(_cursorIndexOfQuestionItem)) {
              _tmpQuestionItem = null;
            } else {
              _tmpQuestionItem = _cursor.getString(_cursorIndexOfQuestionItem);
            }
            // next_question_id and answer_id are boxed Longs, so a NULL column stays null instead
            // of being read as a number.
            final Long _tmpNextQuestionId;
            if (_cursor.isNull(_cursorIndexOfNextQuestionId)) {
              _tmpNextQuestionId = null;
            } else {
              _tmpNextQuestionId = _cursor.getLong(_cursorIndexOfNextQuestionId);
            }
            final Long _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
            }
            // The constructor arguments follow the column order read above; swapping two of the
            // long arguments would compile and silently mix up ids.
            _item = new QuestionSubEntity(_tmpId,_tmpSubjectId,_tmpQuestionId,_tmpQuestionItem,_tmpNextQuestionId,_tmpAnswerId);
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
