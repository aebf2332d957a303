/*
 * Opens the prebuilt question database through its singleton and checks Room's stored identity
 * hash. It then follows the first subject from its first question, always taking the first option,
 * until an option carries an answer id, and reads that answer. LiveData queries are observed
 * forever and fed by idling the main looper between short sleeps.
 */
package app.data

import com.dn.picture.db.PVDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The interest-test database opens from the raw `question` file, validates its schema and walks a subject to an answer. */
@RunWith(RobolectricTestRunner::class)
class QuestionDatabaseTest {

    @Test
    fun rawDatabaseOpensValidatesAndLeadsFromFirstQuestionToAnAnswer() {
        val db = PVDataBase.getInstance()
        val subjects = DaoProvider.subjectDaoLazy.value.queryAll()
        assertTrue(subjects.size >= 3)
        // Opening ran the schema validation and stamped Room's identity hash into the copy.
        db.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table").use {
            assertTrue(it.moveToFirst())
            // Room derives this hash from the entity schema, so any schema change makes this
            // comparison fail.
            assertEquals("9ed1400fafbb499526edb272b2fa6d16", it.getString(0))
        }
        val subjectId = subjects[0].id
        var question = DaoProvider.questionDaoLazy.value.findFirstBySubject(subjectId)
        var answerId: Long? = null
        var steps = 0
        // steps is post-incremented once per pass. If the answer comes on the third question,
        // steps ends at 3. If the cap of 10 is hit, steps ends at 11.
        while (answerId == null && steps++ < 10) {
            val live = DaoProvider.questionSubDaoLazy.value.queryBySubjectAndQuestionLive(subjectId, question!!.id)!!
            var options: List<app.data.entity.QuestionSubEntity>? = null
            live.observeForever { options = it }
            // Waits at most 20 rounds of 20 ms for the first emission.
            repeat(20) { if (options == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
            val first = options!!.first()
            answerId = first.answerId
            // A null next id keeps the same question, so only the cap ends such a loop.
            first.nextQuestionId?.let { question = DaoProvider.questionDaoLazy.value.findByIdAndSubject(it, subjectId) }
        }
        // The number of questions walked must equal the subject's declared testCount.
        assertEquals(subjects[0].testCount, steps)
        var answer: app.data.entity.AnswerEntity? = null
        DaoProvider.answerDao.queryAnswerLive(subjectId, answerId!!).observeForever { answer = it }
        repeat(20) { if (answer == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertNotNull(answer!!.answer)
    }
}
