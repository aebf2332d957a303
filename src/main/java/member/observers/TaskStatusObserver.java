/*
 * Shows the work task list and sets the work task confirm button from the first task whose status
 * is not 2. Status 0 gives one label and any other status a second label, and both enable the
 * button. If every task has status 2, or the list is empty, the button shows the fallback text and
 * stays disabled.
 */
package member.observers;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.member.widget.ViewMemberTaskProduct;

import app.databinding.MemberBinding;
import member.vo.TaskProgressVo;
import com.calrinex.ui.base.BaseFragment;

import java.util.Iterator;
import java.util.List;

/**
 * 任务状态列表; the button follows the first task whose status is not 2
 */
public final class TaskStatusObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseFragment fragment = this.fragment;
        List list = (List) o;
        ViewMemberTaskProduct workTaskProduct = ((MemberBinding) fragment.getBinding()).viewWorkTask;
        // The list must be non-null; a null delivery throws here before the view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "list");
        workTaskProduct.setData(list);
        Iterator iterator = list.iterator();
        boolean enable = false;
        int i = 0;
        String s;
        while (true) {
            if (!iterator.hasNext()) {
                // Reached only when no task qualifies, so the button also stays disabled.
                s = "\u660e\u2f47\u518d\u6765\u54e6~";
                break;
            }
            Object o1 = iterator.next();
            int i1 = i + 1;
            // The index only guards against overflow; the label here does not depend on position.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int status = ((TaskProgressVo) o1).getStatus();
            if (status != 2) {
                // Example: statuses [2, 1, 0] stop at the second task, whose status 1 selects the
                // second label.
                s = status == 0 ? "\u2ee2\u4e0a\u53bb\u5236\u4f5c" : "\u9886\u53d6\u79ef\u5206";
                enable = true;
                break;
            }
            i = i1;
        }
        ((MemberBinding) fragment.getBinding()).viewWorkTask.setConfirmText(s);
        ((MemberBinding) fragment.getBinding()).viewWorkTask.setConfirmEnable(enable);
    }

    public TaskStatusObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
