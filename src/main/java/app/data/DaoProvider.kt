/*
 * Hands out the Room DAOs of the PVDataBase singleton from one place: each DAO comes from a lambda
 * handed to CoroutineUtils.lazyValue, and callers read it through the holder's value. The
 * image-record, liked and answer holders stay private behind accessors, while the question,
 * question-sub and subject holders are public themselves.
 */
package app.data

import app.data.dao.AnswerDao
import app.data.dao.ImageRecordDao
import app.data.dao.LikedDao
import app.data.dao.QuestionDao
import app.data.dao.QuestionSubDao
import app.data.dao.SubjectDao
import com.dn.picture.db.PVDataBase
import app.util.CoroutineUtils

object DaoProvider {

    private val likedDaoLazy = CoroutineUtils.lazyValue {
        PVDataBase.getInstance().getLikedDao()
    }
    private val imageRecordDaoLazy = CoroutineUtils.lazyValue {
        PVDataBase.getInstance().getImageRecordDao()
    }
    private val answerDaoLazy = CoroutineUtils.lazyValue {
        PVDataBase.getInstance().getAnswerDao()
    }
    val questionDaoLazy = CoroutineUtils.lazyValue {
        PVDataBase.getInstance().getQuestionDao()
    }
    @JvmField
    val questionSubDaoLazy = CoroutineUtils.lazyValue {
        PVDataBase.getInstance().getQuestionSubDao()
    }
    val subjectDaoLazy = CoroutineUtils.lazyValue {
        PVDataBase.getInstance().getSubjectDao()
    }


    fun getImageRecordDao(): ImageRecordDao = imageRecordDaoLazy.value

    fun getLikedDao(): LikedDao = likedDaoLazy.value

    val answerDao: AnswerDao get() = answerDaoLazy.value
}
