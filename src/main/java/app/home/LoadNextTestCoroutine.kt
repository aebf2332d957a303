/*
 * Moves the interest test forward after an answer is chosen. It either steps to the next question,
 * or, when the current one carries an answer id, saves it and opens the result page.
 */
package app.home

import com.calrinex.ui.ext.navigateTo
import app.service2.log.LogFactory
import app.service2.store.DataStore
import app.ui.util.showToast
import app.service2.modular.base.ModularBase
import com.dn.picture.R
import app.data.entity.QuestionSubEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * The whole body runs under the fragment's mutex, so overlapping calls run one after another. The
 * 100 ms pause and the 1 s mask are both spent holding the lock.
 */
suspend fun InterestingTestFragment.loadNextTest(currentQuestion: QuestionSubEntity) {
    // 使用withLock
    mutex.withLock {
        // 延迟100ms 体验更加(防止连点)
        delay(100L)
        // 切换下一题 销毁当前选中
        adapter.selectedPosition = null
        // 请求下一个试题 应该存在下一个试题
        currentQuestion.also {
            val nextQuestionId = it.nextQuestionId
            // 存在下一题
            if (null != nextQuestionId) {
                // 继续答题 题号+1 此时返回的是下一题的详细信息
                viewModel.adjustProgress(1)
                // Progress is raised before the fetch, mirroring submitAnswer, which lowers it
                // before fetching the previous question.
                viewModel.fetchNextQuestion(subjectId, nextQuestionId)
            } else {
                // Reached only when there is no next question; an answer id then marks the end of
                // the test.
                val answerId = it.answerId
                if (null != answerId) {
                    // 展示遮罩层
                    loadingDialog.show()
                    // 保存答题结果供结果页使用
                    DataStore.getInstance()!!.put("explore_result", it)
                    // 保持遮罩展示1秒
                    delay(1000L)
                    // 隐藏遮罩
                    loadingDialog.dismiss()

                    // 答题完成 去往结果页
                    requireContext().navigateTo("/vision_picture/exlopre/interest/test/result")
                    // The saved question stays in DataStore under "explore_result" after this
                    // activity finishes.
                    requireActivity().finish()
                } else {
                    // The next question and answer cannot both be empty.
                    LogFactory.scoped("vision:").printer.log(
                        "",
                        "data error , next_question_id and answer_id can not be empty at the same time",
                        null
                    )
                    // With neither id set, the user stays on the current question and only sees a
                    // failure toast.
                    showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
                }
            }
        }
    }
}
