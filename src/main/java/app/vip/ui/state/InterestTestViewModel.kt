package app.vip.ui.state

import androidx.lifecycle.MutableLiveData
import app.data.entity.QuestionEntity
import app.data.entity.QuestionSubEntity
import com.calrinex.mvvm.base.BaseViewModel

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
}
