/*
 * Reads and writes the `static_props` table through Room. Each write method runs one prepared
 * statement inside its own database transaction, and each read method runs a pooled query and maps
 * the cursor by column name. One insert adapter and three update adapters are built once in the
 * constructor and then reused. The three updates differ only in which columns they overwrite on
 * the row keyed by `id`: a full rewrite, an identifier-and-location rewrite that keeps `props` and
 * `created_at`, and a `props`-only rewrite. Neither read method can see rows whose id is zero or
 * negative.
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

import kotlin.jvm.internal.Intrinsics;

public final class StaticPropsDaoImpl implements StaticPropsDao {
   /**
    * Database that every adapter is bound to and every method runs against; its transaction calls
    * bracket each write.
    */
   public final RoomDatabase __db;

   /**
    * Prepared once and reused for every insert; its bind order must match the eleven placeholders
    * of its query exactly.
    */
   public final EntityInsertionAdapter<StaticPropsEntity> __insertionAdapterOfStaticPropsEntity;

   /**
    * Full-row update that rewrites all eleven columns of the row whose id equals the entity's id.
    */
   public final EntityDeletionOrUpdateAdapter<StaticPropsEntity> __updateAdapterOfStaticPropsEntity;

   /**
    * Partial update that leaves `props` and `created_at` untouched, so identifier and location
    * fields can be refreshed without losing the stored properties.
    */
   public final EntityDeletionOrUpdateAdapter<StaticPropsInfoUpdate> __updateAdapterOfStaticPropsInfoUpdate;

   /**
    * Partial update that changes only `props` and `updated_at`; `id` is set to the same value it
    * is matched on.
    */
   public final EntityDeletionOrUpdateAdapter<StaticPropsPropsUpdate> __updateAdapterOfStaticPropsPropsUpdate;

   public StaticPropsDaoImpl(RoomDatabase database) {
      __db = database;
      __insertionAdapterOfStaticPropsEntity = new EntityInsertionAdapter<StaticPropsEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StaticPropsEntity value) {
            // Placeholder 1 feeds nullif(?, 0) in the query, so an entity whose id is still 0 is
            // inserted with a NULL id, while any nonzero id is stored as given.
            statement.bindLong(1, value.id);
            String column = value.installId;
            // Each nullable string column binds NULL explicitly, because bindString on Android's
            // SQLite statements throws for a null value.
            if (column == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, column);
            }

            column = value.oaid;
            if (column == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, column);
            }

            column = value.gaid;
            if (column == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, column);
            }

            column = value.ip;
            if (column == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, column);
            }

            column = value.ipCountry;
            if (column == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, column);
            }

            column = value.ipRegion;
            if (column == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, column);
            }

            column = value.ipCity;
            if (column == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, column);
            }

            column = value.props;
            if (column == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, column);
            }

            // The timestamps are primitive longs, so they are bound without a null check.
            statement.bindLong(10, value.createdAt);
            statement.bindLong(11, value.updatedAt);
         }

         @Override
         public String createQuery() {
            // With OR ABORT, a constraint conflict such as a duplicate id throws; insert() then
            // never reaches setTransactionSuccessful, so the transaction rolls back.
            return "INSERT OR ABORT INTO `static_props` (`id`,`install_id`,`oaid`,`gaid`,`ip`,`ip_country`,`ip_region`,`ip_city`,`props`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         }
      };
      __updateAdapterOfStaticPropsEntity = new EntityDeletionOrUpdateAdapter<StaticPropsEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StaticPropsEntity value) {
            // Placeholder 1 sets `id` to the same value used in the WHERE clause at placeholder
            // 12, so this adapter never changes a row's key.
            statement.bindLong(1, value.id);
            String column = value.installId;
            if (column == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, column);
            }

            column = value.oaid;
            if (column == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, column);
            }

            column = value.gaid;
            if (column == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, column);
            }

            column = value.ip;
            if (column == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, column);
            }

            column = value.ipCountry;
            if (column == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, column);
            }

            column = value.ipRegion;
            if (column == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, column);
            }

            column = value.ipCity;
            if (column == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, column);
            }

            column = value.props;
            if (column == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, column);
            }

            statement.bindLong(10, value.createdAt);
            statement.bindLong(11, value.updatedAt);
            // Placeholder 12 is the WHERE key; if no row has this id, handle() changes nothing and
            // raises no error.
            statement.bindLong(12, value.id);
         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `static_props` SET `id` = ?,`install_id` = ?,`oaid` = ?,`gaid` = ?,`ip` = ?,`ip_country` = ?,`ip_region` = ?,`ip_city` = ?,`props` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
         }
      };
      __updateAdapterOfStaticPropsInfoUpdate = new EntityDeletionOrUpdateAdapter<StaticPropsInfoUpdate>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StaticPropsInfoUpdate value) {
            // Binds ten values: id, seven strings, updated_at, then id again for the WHERE clause;
            // created_at and props are not part of this statement.
            statement.bindLong(1, value.id);
            String column = value.installId;
            if (column == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, column);
            }

            column = value.oaid;
            if (column == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, column);
            }

            column = value.gaid;
            if (column == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, column);
            }

            column = value.ip;
            if (column == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, column);
            }

            column = value.ipCountry;
            if (column == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, column);
            }

            column = value.ipRegion;
            if (column == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, column);
            }

            column = value.ipCity;
            if (column == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, column);
            }

            // Here updated_at takes placeholder 9, not 11, because this query lists fewer columns;
            // the numbering must follow the order of the SET list.
            statement.bindLong(9, value.updatedAt);
            statement.bindLong(10, value.id);
         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `static_props` SET `id` = ?,`install_id` = ?,`oaid` = ?,`gaid` = ?,`ip` = ?,`ip_country` = ?,`ip_region` = ?,`ip_city` = ?,`updated_at` = ? WHERE `id` = ?";
         }
      };
      __updateAdapterOfStaticPropsPropsUpdate = new EntityDeletionOrUpdateAdapter<StaticPropsPropsUpdate>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StaticPropsPropsUpdate value) {
            // Binds four placeholders: id, props, updated_at and the WHERE id. For example, id 3
            // binds 3 at both 1 and 4, so only row 3 is touched.
            statement.bindLong(1, value.id);
            String column = value.props;
            if (column == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, column);
            }

            statement.bindLong(3, value.updatedAt);
            statement.bindLong(4, value.id);
         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `static_props` SET `id` = ?,`props` = ?,`updated_at` = ? WHERE `id` = ?";
         }
      };
   }

   @Override
   public void updateFromInfo(StaticPropsInfoUpdate value) {
      // Room's guard, which throws if this blocking call runs while a suspending transaction is
      // active.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
         // block rolls the update back.
         this.__updateAdapterOfStaticPropsInfoUpdate.handle(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void updateProps(StaticPropsPropsUpdate value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Uses the same transaction pattern as updateFromInfo; only `props` and `updated_at` of
         // the matching row change.
         this.__updateAdapterOfStaticPropsPropsUpdate.handle(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public int countStaticProps() {
      int fallback = 0;
      // Counts only rows with a positive, non-null id; for example, rows with ids 0, 1 and 2 give
      // 2. The query has no arguments, so it is acquired with zero bind slots.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM static_props WHERE id > 0", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      try {
         // COUNT always returns one row, so the fallback of 0 applies only if the cursor comes
         // back empty.
         return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
      } finally {
         // The cursor is closed before the query goes back to Room's pool; the query must not be
         // used after release.
         cursor.close();
         query.release();
      }
   }

   @Override
   public StaticPropsEntity getFirstStaticProps() {
      // There is no ORDER BY, so when several rows qualify, SQLite decides which one comes back;
      // rows with id 0 or below are never returned.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM static_props WHERE id > 0 LIMIT 1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      StaticPropsEntity entity;
      try {
         // Column indexes are resolved by name before the cursor moves, so a missing column throws
         // IllegalArgumentException even when no row matches.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(cursor, "install_id");
         int _cursorIndexOfOaid = CursorUtil.getColumnIndexOrThrow(cursor, "oaid");
         int _cursorIndexOfGaid = CursorUtil.getColumnIndexOrThrow(cursor, "gaid");
         int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(cursor, "ip");
         int _cursorIndexOfIpCountry = CursorUtil.getColumnIndexOrThrow(cursor, "ip_country");
         int _cursorIndexOfIpRegion = CursorUtil.getColumnIndexOrThrow(cursor, "ip_region");
         int _cursorIndexOfIpCity = CursorUtil.getColumnIndexOrThrow(cursor, "ip_city");
         int _cursorIndexOfProps = CursorUtil.getColumnIndexOrThrow(cursor, "props");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
         // When no row matches, entity is set to null, and that null is what the method returns.
         if (cursor.moveToFirst()) {
            entity = new StaticPropsEntity();
            entity.id = cursor.getInt(_cursorIndexOfId);
            String text;
            if (cursor.isNull(_cursorIndexOfInstallId)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfInstallId);
            }

            // non-null check of the entity's property setter
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            // Every string column must hold text here: a NULL column reaches checkNotNullParameter
            // as null and makes it throw, and the finally block still closes the cursor.
            entity.installId = text;
            if (cursor.isNull(_cursorIndexOfOaid)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfOaid);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.oaid = text;
            if (cursor.isNull(_cursorIndexOfGaid)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfGaid);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.gaid = text;
            if (cursor.isNull(_cursorIndexOfIp)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfIp);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.ip = text;
            if (cursor.isNull(_cursorIndexOfIpCountry)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfIpCountry);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.ipCountry = text;
            if (cursor.isNull(_cursorIndexOfIpRegion)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfIpRegion);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.ipRegion = text;
            if (cursor.isNull(_cursorIndexOfIpCity)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfIpCity);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.ipCity = text;
            if (cursor.isNull(_cursorIndexOfProps)) {
               text = null;
            } else {
               text = cursor.getString(_cursorIndexOfProps);
            }

            Intrinsics.checkNotNullParameter(text, "<set-?>");
            entity.props = text;
            // created_at and updated_at skip the null check because they are primitive longs.
            entity.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
            entity.updatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
         } else {
            entity = null;
         }
      } finally {
         cursor.close();
         query.release();
      }

      // The entity is returned after the finally block, so the cursor and query are already
      // released when the caller gets it.
      return entity;
   }

   @Override
   public void insert(StaticPropsEntity value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Runs the prepared INSERT once for this entity inside the transaction opened above; a
         // failure skips setTransactionSuccessful and rolls back.
         this.__insertionAdapterOfStaticPropsEntity.insert(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(StaticPropsEntity value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Rewrites the whole row matching value.id; a missing row changes nothing and is not
         // reported.
         this.__updateAdapterOfStaticPropsEntity.handle(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
