/*
 * Only while no question is held, loads the subject's first question, appends it and posts it as
 * current. A missing row changes nothing.
 */
package app.vip.ui.state

import app.data.DaoProvider

/**
 * 关键代码：获取数据
 */
fun fetchFirstQuestionCoroutine(viewModel: InterestTestViewModel, subjectId: Long) {
    if (viewModel.questions.isEmpty()) {
        DaoProvider.questionDaoLazy.value.findFirstBySubject(subjectId)
            ?.let {
                viewModel.questions.add(it)
                viewModel.currentQuestion.postValue(it)
            }
    }
}
