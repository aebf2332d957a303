/*
 * Shows a question's title and loads its sub-questions. For each non-null QuestionEntity it sets
 * the test title and queries sub-questions by subject id and question id as LiveData. The results
 * go to a QuestionListObserver bound to the view model. The live query and its observer are kept
 * in fields so the next question can swap them.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.TestListBaseBinding;

import app.data.DaoProvider;
import app.data.dao.QuestionSubDao;
import app.data.entity.QuestionEntity;
import app.data.entity.QuestionSubEntity;

import app.vip.ui.state.InterestTestViewModel;
import app.vip.ui.state.QuestionListObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestInfoObserver implements Observer {
    public final InterestingTestFragment fragment;
    /**
     * This stays null until the first non-null question arrives.
     */
    private LiveData<List<QuestionSubEntity>> subQuestionsLive;
    private QuestionListObserver subQuestionsObserver;

    @Override
    public final void onChanged(Object o) {
        InterestingTestFragment context = this.fragment;
        QuestionEntity it = (QuestionEntity) o;
        // A null question leaves the title and the current query unchanged.
        if (it != null) {
            // 设置测试标题
            ((TestListBaseBinding) context.getBinding()).testTitle.setText(
                    it.getQuestion()
            );
            InterestTestViewModel viewModel = (InterestTestViewModel) context.getViewModel();
            Intrinsics.checkNotNullExpressionValue(context.getViewLifecycleOwner(), "viewLifecycleOwner");
            // The query call takes the subject id first and the question id second.
            long longValue = it.getSubjectId();
            long longValue2 = it.getId();

            // 根据两个ID查询题目列表
            Intrinsics.checkNotNullParameter(context.getViewLifecycleOwner(), "lifecycleOwner");
            // Each new question starts another query and another observer. The previous observer
            // is detached first.
            LiveData<List<QuestionSubEntity>> queryBySubjectAndQuestionLive = ((QuestionSubDao) DaoProvider.questionSubDaoLazy.getValue()).queryBySubjectAndQuestionLive(longValue, longValue2);

            // 设置数据查询结果的观察者，更新界面显示
            if (this.subQuestionsLive != null) {
                this.subQuestionsLive.removeObserver(this.subQuestionsObserver);
            }
            this.subQuestionsLive = queryBySubjectAndQuestionLive;
            this.subQuestionsObserver = new QuestionListObserver(viewModel);
            // Observing with the view lifecycle owner also ends the observation when the
            // fragment's view is destroyed.
            queryBySubjectAndQuestionLive.observe(context.getViewLifecycleOwner(), this.subQuestionsObserver);
        }
    }

    public TestInfoObserver(InterestingTestFragment fragment) {
        this.fragment = fragment;
    }
}
