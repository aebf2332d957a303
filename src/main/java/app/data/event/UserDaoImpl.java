/*
 * Stores and fetches `users` rows through Room. insert runs one prepared INSERT inside its own
 * transaction. getUser runs a pooled, parameterised query and maps the first matching row into a
 * UserEntity, or returns null when no row matches.
 */
package app.data.event;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserDaoImpl implements UserDao {
   /**
    * Database that the insertion adapter is bound to and that both methods run against.
    */
   public final RoomDatabase __db;

   public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

   public UserDaoImpl(RoomDatabase database) {
      __db = database;
      __insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, UserEntity value) {
            // The id is bound as given, with no nullif, so an id of 0 is stored as 0; an id that
            // already exists makes INSERT OR ABORT throw.
            statement.bindLong(1, value.id);
            String column = value.userId;
            if (column == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, column);
            }

            column = value.props;
            if (column == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, column);
            }

            statement.bindLong(4, value.createdAt);
            statement.bindLong(5, value.updatedAt);
            // logout_at is a primitive long like the other timestamps and is always bound as a
            // number.
            statement.bindLong(6, value.logoutAt);
         }

         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `users` (`id`,`user_id`,`props`,`created_at`,`updated_at`,`logout_at`) VALUES (?,?,?,?,?,?)";
         }
      };
      // These update adapters are built but not kept; they bind constant values only.
      new EntityDeletionOrUpdateAdapter<UserIdUpdate>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, UserIdUpdate value) {
            Objects.requireNonNull(value);
            long id = 0;
            statement.bindLong(1, id);
            statement.bindNull(2);
            statement.bindLong(3, 0L);
            statement.bindLong(4, id);
         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `users` SET `id` = ?,`user_id` = ?,`updated_at` = ? WHERE `id` = ?";
         }
      };
      new EntityDeletionOrUpdateAdapter<UserPropsUpdate>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, UserPropsUpdate value) {
            Objects.requireNonNull(value);
            long id = 0;
            statement.bindLong(1, id);
            statement.bindNull(2);
            statement.bindLong(3, 0L);
            statement.bindLong(4, id);
         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `users` SET `id` = ?,`props` = ?,`updated_at` = ? WHERE `id` = ?";
         }
      };
   }

   @Override
   public UserEntity getUser(int id) {
      // Uses one bind slot for the id, and LIMIT 1 yields at most one row; for example, getUser(7)
      // returns the row with id 7, or null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ? LIMIT 1", 1);
      query.bindLong(1, id);
      this.__db.assertNotSuspendingTransaction();
      RoomDatabase database = this.__db;
      // props starts as null and is overwritten only when the column is not NULL, so a NULL props
      // column reaches the check below as null.
      String props = null;
      UserEntity user = null;
      Cursor cursor = DBUtil.query(database, query, false, null);

      try {
         // Indexes are resolved by name before the cursor moves, so a missing column throws even
         // when no user matches.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int _cursorIndexOfProps = CursorUtil.getColumnIndexOrThrow(cursor, "props");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
         int _cursorIndexOfLogoutAt = CursorUtil.getColumnIndexOrThrow(cursor, "logout_at");
         // When no row matches, user stays null and is returned as null.
         if (cursor.moveToFirst()) {
            user = new UserEntity();
            user.id = cursor.getInt(_cursorIndexOfId);
            String userId;
            if (cursor.isNull(_cursorIndexOfUserId)) {
               userId = null;
            } else {
               userId = cursor.getString(_cursorIndexOfUserId);
            }

            // non-null check of the entity's property setter
            Intrinsics.checkNotNullParameter(userId, "<set-?>");
            user.userId = userId;
            if (!cursor.isNull(_cursorIndexOfProps)) {
               props = cursor.getString(_cursorIndexOfProps);
            }

            // Throws when the row's props was NULL, so a user read through here must have stored
            // properties.
            Intrinsics.checkNotNullParameter(props, "<set-?>");
            user.props = props;
            user.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
            user.updatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
            user.logoutAt = cursor.getLong(_cursorIndexOfLogoutAt);
         }
      } finally {
         // Closes the cursor, then returns the query to Room's pool; both steps run even when a
         // check above throws.
         cursor.close();
         query.release();
      }

      return user;
   }

   @Override
   public void insert(UserEntity value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // transaction back.
         this.__insertionAdapterOfUserEntity.insert(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
