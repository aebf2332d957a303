/*
 * Marks a clicked interest-test item as selected and logs it. When the item is a
 * QuestionSubEntity, it starts loadNextTest for that item in a coroutine on the fragment's
 * lifecycle scope.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.data.entity.QuestionSubEntity;

import app.service2.log.LogFactory;
import app.service2.log.LogWriter;

import explore.adapter.InterestTestAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class TestItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final InterestingTestFragment fragment;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        InterestingTestFragment context = this.fragment;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // 设置适配器中被点击项的位置
        InterestTestAdapter adapter2 = context.getAdapter();
        // notifyDataSetChanged redraws every row, so each row can show the new selected position.
        adapter2.setSelectedPosition(position);
        adapter2.notifyDataSetChanged();

        // 获取被点击的测试实体对象
        Object item = adapter.getData().get(position);
        // Any other item type becomes null: it is still selected and logged, but no test is
        // loaded.
        QuestionSubEntity clickedTest = (item instanceof QuestionSubEntity) ? (QuestionSubEntity) item : null;

        // 打印调试信息
        String p0 = "loadNextTest - " + (clickedTest == null ? null : clickedTest.getQuestionItem()) + " -- " + (clickedTest == null ? null : clickedTest.getId());
        Intrinsics.checkNotNullParameter(p0, "msg");

        // 创建日志 writer，并输出调试信息
        LogWriter writer = LogFactory.scoped("vision:").writer;
        // The line is logged at debug level under the vision scope, and null fields show as null
        // in the text.
        writer.debug("", p0, null);

        // 如果点击的测试对象不为空，则进行下一个测试的逻辑处理
        if (clickedTest != null) {
            // The lifecycle scope is cancelled when the fragment is destroyed, which also cancels
            // a running loadNextTest.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(context);
            // The coroutine runs on the main dispatcher with default start, so launch returns at
            // once while loadNextTest continues in the coroutine.
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> LoadNextTestCoroutineKt.loadNextTest(context, clickedTest, continuation));
        }
    }

    public TestItemClickListener(InterestingTestFragment fragment) {
        this.fragment = fragment;
    }
}
