package app.vip.ui.state

import androidx.lifecycle.MutableLiveData
import app.data.entity.QuestionEntity
import app.data.entity.QuestionSubEntity
import com.calrinex.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

class InterestTestViewModel : BaseViewModel() {
    val progress = MutableLiveData(0)
    /**
     * Questions shown so far, in order. fetchPreviousQuestionCoroutine indexes into this list.
     */
    val questions = mutableListOf<QuestionEntity>()
    val currentQuestion = MutableLiveData<QuestionEntity>()
    val options = MutableLiveData<List<QuestionSubEntity>>()

    /**
     * Clamps the lower bound only: 1 + (-3) gives 0. A null progress becomes 0. Uses setValue, so
     * call it on the main thread.
     */
    fun adjustProgress(value: Int) {
        val newProgress = progress.value?.plus(value) ?: 0
        progress.value = if (newProgress < 0) {
            0
        } else {
            newProgress
        }
    }

    /** Loads the subject's first question off the main thread (only while no question is shown yet). */
    fun fetchFirstQuestion(subjectId: Long) {
        launch(Dispatchers.IO) { fetchFirstQuestionCoroutine(this@InterestTestViewModel, subjectId) }
    }

    /** Loads question [questionId] of the subject off the main thread and appends it to [questions]. */
    fun fetchNextQuestion(subjectId: Long, questionId: Long) {
        launch(Dispatchers.IO) { fetchNextQuestionCoroutine(this@InterestTestViewModel, questionId, subjectId) }
    }

    /** Shows again the question at [index] of [questions]. */
    fun fetchPreviousQuestion(index: Int) {
        fetchPreviousQuestionCoroutine(this, index)
    }
}
