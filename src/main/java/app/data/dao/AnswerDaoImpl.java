/*
 * Reads one answer row from the is_answer table as observable data. queryAnswerLive binds the
 * subject and answer ids once, then hands a callable to the database's invalidation tracker. The
 * tracker reruns that callable whenever is_answer changes and publishes the mapped AnswerEntity,
 * or null when no row matches. All access goes through the RoomDatabase given to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.AnswerEntity;

import java.util.concurrent.Callable;

public final class AnswerDaoImpl implements AnswerDao {
    public final RoomDatabase __db;

    public AnswerDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public LiveData<AnswerEntity> queryAnswerLive(long subjectId,long answerId) {
        // Both ids are bound here, once, and every later re-run of the callable reuses these same
        // values, so a different pair needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM is_answer where subject_id = ? and answer_id = ?", 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, answerId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"is_answer"}, false, new Callable<AnswerEntity>() {
            // The pooled query goes back only when the garbage collector finalizes this callable,
            // because the LiveData may re-run it for as long as it lives.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public AnswerEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    // The answer column fills the entity's fourth constructor argument, and a SQL
                    // NULL there stays null.
                    final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final AnswerEntity _result;
                    // Only the first matching row is used, and an empty result gives null rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSubjectId;
                        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                        final long _tmpAnswerId;
                        _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                        final String _tmpQuestions;
                        if (_cursor.isNull(_cursorIndexOfQuestions)) {
                            _tmpQuestions = null;
                        } else {
                            _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions);
                        }
                        _result = new AnswerEntity(_tmpId, _tmpSubjectId, _tmpAnswerId, _tmpQuestions);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

}
