/*
 * Posts the already loaded question at index as current again. An empty list or an out-of-range
 * index is ignored.
 */
package app.vip.ui.state

fun fetchPreviousQuestionCoroutine(viewModel: InterestTestViewModel, index: Int) {
    if (viewModel.questions.isEmpty()) {
        return
    }
    if (index < 0 || index > viewModel.questions.size - 1) {
        return
    }
    viewModel.currentQuestion.postValue(viewModel.questions[index])
}
