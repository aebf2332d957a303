/*
 * Holding a lock on the view model, finds the question by id and subject, appends it and posts it
 * as current. It does this only once a first question is held.
 */
package app.vip.ui.state

import app.data.DaoProvider

/**
 * 关键代码：获取数据
 */
fun fetchNextQuestionCoroutine(viewModel: InterestTestViewModel, questionId: Long, subjectId: Long) {
    synchronized(viewModel) {
        if (viewModel.questions.isNotEmpty()) {
            DaoProvider.questionDaoLazy.value.findByIdAndSubject(questionId, subjectId)
                ?.let {
                    viewModel.questions.add(it)
                    viewModel.currentQuestion.postValue(it)
                }
        }
    }
}
