/*
 * Implements the PVDataBase Room database over six tables: tb_mine_liked, img_record, is_answer,
 * is_question, is_question_sub and is_subject. createOpenHelper gives Room an open helper whose
 * delegate creates these tables at schema version 1, drops them on destructive migration, checks
 * that each live table matches the expected column, key and index layout, and connects the
 * invalidation tracker and registered callbacks once a connection opens. createInvalidationTracker
 * observes the same six tables, and clearAllTables empties them in one transaction. Each DAO
 * getter builds its implementation lazily, once, under this instance's monitor.
 */
package com.dn.picture.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AnswerDao;
import app.data.dao.AnswerDaoImpl;
import app.data.dao.ImageRecordDao;
import app.data.dao.ImgRecordDaoImpl;
import app.data.dao.LikedDao;
import app.data.dao.LikedDaoImpl;
import app.data.dao.QuestionDao;
import app.data.dao.QuestionDaoImpl;
import app.data.dao.QuestionSubDao;
import app.data.dao.QuestionSubDaoImpl;
import app.data.dao.SubjectDao;
import app.data.dao.SubjectDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: the CREATE statements, the validation layout and the tracked table list
 * must describe the same six tables, or opening the database or observing changes goes wrong.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PVDataBase_Impl extends PVDataBase {
    // Each DAO field is null until its getter first runs. volatile lets the unsynchronized fast
    // path in the getters see a fully constructed instance written under the lock.
    private volatile LikedDao _likedDao;

    private volatile ImageRecordDao _imageRecordDao;

    private volatile AnswerDao _answerDao;

    private volatile QuestionDao _questionDao;

    private volatile QuestionSubDao _questionSubDao;

    private volatile SubjectDao _subjectDao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The two hash strings go to RoomOpenHelper, which compares them with the identity_hash
        // stored in room_master_table. The first must equal the value written in createAllTables,
        // or an existing file is treated as having a different schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must agree with the TableInfo.Column
                // entries in onValidateSchema. For example, l_gcover has no NOT NULL, which
                // matches notNull=false below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_mine_liked` (`l_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l_user_id` TEXT NOT NULL, `l_gid` TEXT NOT NULL, `l_gname` TEXT NOT NULL, `l_gcover` TEXT, `l_gicon` TEXT, `l_glabel` TEXT, `l_type` INTEGER NOT NULL, `l_status` INTEGER NOT NULL, `l_create_time` INTEGER NOT NULL)");
                // This index lists its columns in the order l_id, l_gid, l_user_id. The Index
                // built in onValidateSchema lists them in the same order because index equality
                // compares ordered column lists.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_mine_liked_l_id_l_gid_l_user_id` ON `tb_mine_liked` (`l_id`, `l_gid`, `l_user_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `img_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img_uri` TEXT NOT NULL, `img_url` TEXT NOT NULL, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_img_record_img_uri` ON `img_record` (`img_uri`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_img_record_img_url` ON `img_record` (`img_url`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `is_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `answer` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `is_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `question` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `is_question_sub` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `question_item` TEXT NOT NULL, `next_question_id` INTEGER, `answer_id` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `is_subject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_title` TEXT NOT NULL, `test_intro` TEXT NOT NULL, `test_count` INTEGER NOT NULL, `estimated_time` INTEGER NOT NULL, `image_id` INTEGER NOT NULL)");
                // room_master_table is created here but is never dropped in dropAllTables. The
                // INSERT OR REPLACE below therefore overwrites the single row keyed by the fixed
                // id and keeps one stored hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ed1400fafbb499526edb272b2fa6d16')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only the six entity tables are dropped. The drop order does not matter because
                // none of them declares a foreign key.
                _db.execSQL("DROP TABLE IF EXISTS `tb_mine_liked`");
                _db.execSQL("DROP TABLE IF EXISTS `img_record`");
                _db.execSQL("DROP TABLE IF EXISTS `is_answer`");
                _db.execSQL("DROP TABLE IF EXISTS `is_question`");
                _db.execSQL("DROP TABLE IF EXISTS `is_question_sub`");
                _db.execSQL("DROP TABLE IF EXISTS `is_subject`");
                // Callbacks are told about the destructive migration after the drops. Room then
                // recreates the tables through createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs only for a newly created database, after createAllTables, so registered
                // callbacks can seed data into the empty tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised so the tracker works on
                // this connection. User onOpen callbacks run last, after change tracking is in
                // place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before migrations alter tables.
                // createInvalidationTracker maps no shadow tables, so this schema declares no FTS
                // tables of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty because no triggers or other objects need recreating once migrations
            // finish.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase _db) {
                // The validation builds the expected TableInfo for each table, reads the live one
                // with TableInfo.read and compares them with equals. The first mismatch returns an
                // invalid result with an Expected/Found message, and RoomOpenHelper then fails the
                // open. The tables are checked in the same order as createAllTables, which only
                // decides which mismatch is reported.
                final HashMap<String, TableInfo.Column> _columnsTbMineLiked = new HashMap<String, TableInfo.Column>(10);
                // Column arguments are name, declared type, notNull, primary-key position and
                // default value. l_id is the only key column, at position 1, and the other columns
                // use position 0.
                _columnsTbMineLiked.put("l_id", new TableInfo.Column("l_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_user_id", new TableInfo.Column("l_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_gid", new TableInfo.Column("l_gid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_gname", new TableInfo.Column("l_gname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_gcover", new TableInfo.Column("l_gcover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_gicon", new TableInfo.Column("l_gicon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_glabel", new TableInfo.Column("l_glabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_type", new TableInfo.Column("l_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_status", new TableInfo.Column("l_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbMineLiked.put("l_create_time", new TableInfo.Column("l_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // An empty foreign-key set means the live table must have no foreign keys at all,
                // or equals fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTbMineLiked = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTbMineLiked = new HashSet<TableInfo.Index>(1);
                // Index arguments are name, unique flag and ordered columns. unique=false matches
                // the plain CREATE INDEX, and a UNIQUE index would not compare equal.
                _indicesTbMineLiked.add(new TableInfo.Index("index_tb_mine_liked_l_id_l_gid_l_user_id", false, Arrays.asList("l_id", "l_gid", "l_user_id")));
                final TableInfo _infoTbMineLiked = new TableInfo("tb_mine_liked", _columnsTbMineLiked, _foreignKeysTbMineLiked, _indicesTbMineLiked);
                final TableInfo _existingTbMineLiked = TableInfo.read(_db, "tb_mine_liked");
                if (!_infoTbMineLiked.equals(_existingTbMineLiked)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_mine_liked(com.dn.picture.db.entity.LikedEntity).\n"
                            + " Expected:\n" + _infoTbMineLiked + "\n"
                            + " Found:\n" + _existingTbMineLiked);
                }
                // Same check for img_record. Its expected layout has two single-column indices, on
                // img_uri and img_url, matching the two CREATE INDEX statements.
                final HashMap<String, TableInfo.Column> _columnsImgRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsImgRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImgRecord.put("img_uri", new TableInfo.Column("img_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImgRecord.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImgRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImgRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImgRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImgRecord = new HashSet<TableInfo.Index>(2);
                _indicesImgRecord.add(new TableInfo.Index("index_img_record_img_uri", false, Arrays.asList("img_uri")));
                _indicesImgRecord.add(new TableInfo.Index("index_img_record_img_url", false, Arrays.asList("img_url")));
                final TableInfo _infoImgRecord = new TableInfo("img_record", _columnsImgRecord, _foreignKeysImgRecord, _indicesImgRecord);
                final TableInfo _existingImgRecord = TableInfo.read(_db, "img_record");
                if (!_infoImgRecord.equals(_existingImgRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "img_record(com.dn.picture.db.entity.ImageRecordEntity).\n"
                            + " Expected:\n" + _infoImgRecord + "\n"
                            + " Found:\n" + _existingImgRecord);
                }
                // is_answer declares no indices, so the expected index set is empty. Any index
                // added to the live table outside createAllTables would make validation fail.
                final HashMap<String, TableInfo.Column> _columnsIsAnswer = new HashMap<String, TableInfo.Column>(4);
                _columnsIsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsAnswer.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsAnswer.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIsAnswer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIsAnswer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIsAnswer = new TableInfo("is_answer", _columnsIsAnswer, _foreignKeysIsAnswer, _indicesIsAnswer);
                final TableInfo _existingIsAnswer = TableInfo.read(_db, "is_answer");
                if (!_infoIsAnswer.equals(_existingIsAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "is_answer(com.dn.picture.db.entity.AnswerEntity).\n"
                            + " Expected:\n" + _infoIsAnswer + "\n"
                            + " Found:\n" + _existingIsAnswer);
                }
                // is_question has three columns: the id key, a non-null subject_id and a non-null
                // question text.
                final HashMap<String, TableInfo.Column> _columnsIsQuestion = new HashMap<String, TableInfo.Column>(3);
                _columnsIsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestion.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIsQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIsQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIsQuestion = new TableInfo("is_question", _columnsIsQuestion, _foreignKeysIsQuestion, _indicesIsQuestion);
                final TableInfo _existingIsQuestion = TableInfo.read(_db, "is_question");
                if (!_infoIsQuestion.equals(_existingIsQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "is_question(com.dn.picture.db.entity.QuestionEntity).\n"
                            + " Expected:\n" + _infoIsQuestion + "\n"
                            + " Found:\n" + _existingIsQuestion);
                }
                // In is_question_sub, next_question_id and answer_id are the only nullable columns
                // here, matching the INTEGER columns without NOT NULL in the CREATE statement.
                // Rows may leave either one empty.
                final HashMap<String, TableInfo.Column> _columnsIsQuestionSub = new HashMap<String, TableInfo.Column>(6);
                _columnsIsQuestionSub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestionSub.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestionSub.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestionSub.put("question_item", new TableInfo.Column("question_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestionSub.put("next_question_id", new TableInfo.Column("next_question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsQuestionSub.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIsQuestionSub = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIsQuestionSub = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIsQuestionSub = new TableInfo("is_question_sub", _columnsIsQuestionSub, _foreignKeysIsQuestionSub, _indicesIsQuestionSub);
                final TableInfo _existingIsQuestionSub = TableInfo.read(_db, "is_question_sub");
                if (!_infoIsQuestionSub.equals(_existingIsQuestionSub)) {
                    return new RoomOpenHelper.ValidationResult(false, "is_question_sub(com.dn.picture.db.entity.QuestionSubEntity).\n"
                            + " Expected:\n" + _infoIsQuestionSub + "\n"
                            + " Found:\n" + _existingIsQuestionSub);
                }
                // is_subject is the last table checked. Every column is NOT NULL, so every notNull
                // flag here is true.
                final HashMap<String, TableInfo.Column> _columnsIsSubject = new HashMap<String, TableInfo.Column>(6);
                _columnsIsSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsSubject.put("test_title", new TableInfo.Column("test_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsSubject.put("test_intro", new TableInfo.Column("test_intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsSubject.put("test_count", new TableInfo.Column("test_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsSubject.put("estimated_time", new TableInfo.Column("estimated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIsSubject.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIsSubject = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIsSubject = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIsSubject = new TableInfo("is_subject", _columnsIsSubject, _foreignKeysIsSubject, _indicesIsSubject);
                final TableInfo _existingIsSubject = TableInfo.read(_db, "is_subject");
                if (!_infoIsSubject.equals(_existingIsSubject)) {
                    return new RoomOpenHelper.ValidationResult(false, "is_subject(com.dn.picture.db.entity.SubjectEntity).\n"
                            + " Expected:\n" + _infoIsSubject + "\n"
                            + " Found:\n" + _existingIsSubject);
                }
                // Reached only when all six tables matched their expected layouts. Room then
                // continues opening the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9ed1400fafbb499526edb272b2fa6d16", "906cb1c7861615c75fe7320a63fb22bf");
        // The connection name comes straight from the Room configuration, and the open callback is
        // the RoomOpenHelper built above. configuration.sqliteOpenHelperFactory decides which
        // SQLite open helper actually opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has a shadow (FTS content) table and no views are
        // declared. Observers are therefore tied only to the six real tables named below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the tables that DAO queries read. Writes to a table missing from
        // this list would not notify observers of queries on it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_mine_liked","img_record","is_answer","is_question","is_question_sub","is_subject");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread. This happens before the writable database is
        // opened or any transaction starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six DELETEs share one transaction, so an exception leaves every table as it was.
            // setTransactionSuccessful is skipped in that case, and endTransaction rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tb_mine_liked`");
            _db.execSQL("DELETE FROM `img_record`");
            _db.execSQL("DELETE FROM `is_answer`");
            _db.execSQL("DELETE FROM `is_question`");
            _db.execSQL("DELETE FROM `is_question_sub`");
            _db.execSQL("DELETE FROM `is_subject`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block always ends the transaction, even after a failed DELETE. It then
            // runs a full WAL checkpoint, closing the returned cursor at once because only the
            // checkpoint's effect is needed.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When clearAllTables is called within an
            // outer transaction, the DELETEs join it and only the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes it needs. Every list is empty, so
        // Room requires no converters for this database.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LikedDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageRecordDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AnswerDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(QuestionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(QuestionSubDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SubjectDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public LikedDao getLikedDao() {
        // Double-checked locking: the volatile read avoids locking once the DAO exists. The second
        // null check under synchronized(this) makes concurrent first callers share one
        // LikedDaoImpl.
        if (_likedDao != null) {
            return _likedDao;
        } else {
            // All six getters lock on this same instance. First-time creation of different DAOs is
            // therefore serialised, although each DAO is still built at most once.
            synchronized(this) {
                if(_likedDao == null) {
                    _likedDao = new LikedDaoImpl(this);
                }
                return _likedDao;
            }
        }
    }

    @Override
    public ImageRecordDao getImageRecordDao() {
        // Same lazy scheme. The ImageRecordDao interface is backed by ImgRecordDaoImpl, which
        // receives this database so it runs its queries here.
        if (_imageRecordDao != null) {
            return _imageRecordDao;
        } else {
            synchronized(this) {
                if(_imageRecordDao == null) {
                    _imageRecordDao = new ImgRecordDaoImpl(this);
                }
                return _imageRecordDao;
            }
        }
    }

    @Override
    public AnswerDao getAnswerDao() {
        // Lazily creates a single AnswerDaoImpl bound to this database. After that, later calls
        // return it without locking.
        if (_answerDao != null) {
            return _answerDao;
        } else {
            synchronized(this) {
                if(_answerDao == null) {
                    _answerDao = new AnswerDaoImpl(this);
                }
                return _answerDao;
            }
        }
    }

    @Override
    public QuestionDao getQuestionDao() {
        // Lazily creates a single QuestionDaoImpl bound to this database, using the same two null
        // checks.
        if (_questionDao != null) {
            return _questionDao;
        } else {
            synchronized(this) {
                if(_questionDao == null) {
                    _questionDao = new QuestionDaoImpl(this);
                }
                return _questionDao;
            }
        }
    }

    @Override
    public QuestionSubDao getQuestionSubDao() {
        // Lazily creates a single QuestionSubDaoImpl bound to this database. The check inside the
        // lock stops two threads from each building one.
        if (_questionSubDao != null) {
            return _questionSubDao;
        } else {
            synchronized(this) {
                if(_questionSubDao == null) {
                    _questionSubDao = new QuestionSubDaoImpl(this);
                }
                return _questionSubDao;
            }
        }
    }

    @Override
    public SubjectDao getSubjectDao() {
        // Lazily creates a single SubjectDaoImpl bound to this database. This is the last DAO
        // getter and locks on the same monitor as the others.
        if (_subjectDao != null) {
            return _subjectDao;
        } else {
            synchronized(this) {
                if(_subjectDao == null) {
                    _subjectDao = new SubjectDaoImpl(this);
                }
                return _subjectDao;
            }
        }
    }
}
