/*
 * A Room database over six entities with Date conversion. It is held as a process-wide singleton
 * and is seeded from a prepackaged stream the first time its file is created.
 */
package com.dn.picture.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.context.AppContext
import app.data.RawQuestionLoader
import app.data.converter.DateConverter
import app.data.dao.AnswerDao
import app.data.dao.ImageRecordDao
import app.data.dao.LikedDao
import app.data.dao.QuestionDao
import app.data.dao.QuestionSubDao
import app.data.dao.SubjectDao
import app.data.entity.AnswerEntity
import app.data.entity.ImageRecordEntity
import app.data.entity.LikedEntity
import app.data.entity.QuestionEntity
import app.data.entity.QuestionSubEntity
import app.data.entity.SubjectEntity

/**
 * Room checks the stored schema against this version, so changing the entities without raising the
 * version makes opening the database fail. With exportSchema false, no schema JSON is written.
 */
@Database(
    entities = [ImageRecordEntity::class, AnswerEntity::class,
        QuestionEntity::class, QuestionSubEntity::class, SubjectEntity::class, LikedEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class PVDataBase : RoomDatabase() {

    companion object {
        /**
         * Only read or written inside the synchronized getInstance.
         */
        private var instance: PVDataBase? = null

        private const val DB_NAME = "pic_video.db"

        @Synchronized
        fun getInstance(): PVDataBase {
            if (instance == null) {
                instance = AppContext.get()
                    .let {
                        // createFromInputStream copies the prepackaged content only when
                        // pic_video.db does not exist yet. allowMainThreadQueries lets the DAOs
                        // run on the UI thread without Room throwing.
                        Room.databaseBuilder(it, PVDataBase::class.java, DB_NAME)
                            .createFromInputStream(RawQuestionLoader.INSTANCE)
                            .allowMainThreadQueries()
                            .build()
                    }
            }
            // Not null here, because the branch above assigns it under the same lock.
            return instance!!
        }
    }

    abstract fun getLikedDao(): LikedDao
    abstract fun getImageRecordDao(): ImageRecordDao
    abstract fun getAnswerDao(): AnswerDao
    abstract fun getQuestionDao(): QuestionDao
    abstract fun getQuestionSubDao(): QuestionSubDao
    abstract fun getSubjectDao(): SubjectDao
}
