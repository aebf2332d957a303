/*
 * Shows the video task list. When a task with status 0 exists, the button label depends on that
 * task's position, and only the first position shows its points. This is the view whose title
 * RewardDialogConsumer clicks to start the next video.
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
 * Fills the task list and sets the confirm button from the first task with status 0.
 */
public final class WeekTaskObserver implements Observer {
    public final MemberFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseFragment fragment = this.fragment;
        List list = (List) o;
        ViewMemberTaskProduct taskProduct = ((MemberBinding) fragment.getBinding()).viewVideoTask;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "list");
        taskProduct.setData(list);
        Iterator iterator = list.iterator();
        boolean enable = false;
        int i = 0;
        String s;
        while (true) {
            if (!iterator.hasNext()) {
                // Same fallback text as the work task view; the button stays disabled.
                s = "\u660e\u2f47\u518d\u6765\u54e6~";
                break;
            }
            Object o1 = iterator.next();
            int i1 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TaskProgressVo vo = (TaskProgressVo) o1;
            if (vo.getStatus() == 0) {
                // Only a status-0 task at index 0 gets the label with its points, for example its
                // 10 points placed between the fixed prefix and suffix. Statuses [2, 0] stop at
                // index 1 and get the plain label.
                s = i == 0
                        ? "\u2fb8\u6b21\u89c2\u770b+" + vo.getTaskInfo().getPoints() + "\u79ef\u5206"
                        : "\u89c2\u770b\u89c6\u9891";
                enable = true;
                break;
            }
            i = i1;
        }
        ((MemberBinding) fragment.getBinding()).viewVideoTask.setConfirmText(s);
        ((MemberBinding) fragment.getBinding()).viewVideoTask.setConfirmEnable(enable);
    }

    public WeekTaskObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
