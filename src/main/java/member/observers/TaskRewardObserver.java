/*
 * Reacts to each completed-task reward, delivered as a Pair of TaskInfo and tracking name. The
 * claim's loading dialog is dismissed first. A reward from the popup-ad task opens TaskLookDialog
 * with its points and tracks "extra_reward_popup". Any other reward tracks "reward_popup" and
 * opens TaskDoneDialog. That dialog's result goes to a RewardDialogConsumer holding the same pair.
 * A 200 result there claims the popup-ad task, and that reward then returns here through the first
 * branch.
 */
package member.observers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.MemberCenterResp;
import com.dn.stock.http.resp.TaskInfo;

import stat.base.PageType;
import app.tracking.event.FunctionPageTracker;
import app.dialog.reward.TaskDoneDialog;
import app.dialog.reward.TaskLookDialog;
import app.vip.ui.VipGlobal;
import app.ui.dialog2.ObserverDialogFragment;

import kotlin.text.StringsKt;

/**
 * 任务完成的奖励数据监听
 */
public final class TaskRewardObserver implements Observer {
    public final MemberFragment fragment;

    /**
     * first=奖励数据
     */
    @Override
    public final void onChanged(Object o1) {
        MemberFragment fragment = this.fragment;
        kotlin.Pair pair = (kotlin.Pair) o1;
        PageType pageType = PageType.NUMBER_PAGE;

        // Ends the loading dialog of the claim on every reward event, before any dialog opens.
        fragment.dismissLoading();

        // pair.first is taken as the TaskInfo and pair.second as the tracking name, both cast without
        // checks.
        TaskInfo taskInfo = (TaskInfo) pair.getFirst();
        // Matches the fixed task code that RewardDialogConsumer uses for the extra reward claim.
        if (kotlin.jvm.internal.Intrinsics.areEqual(taskInfo.getTaskCode(), "popup_click_ad:ad_popup:cycle")) {
            ObserverDialogFragment<Integer> dialog = new TaskLookDialog(taskInfo.getPoints());
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The result of TaskLookDialog is not subscribed to, so closing it triggers nothing
            // further.
            dialog.showForResult(childFragmentManager, "DialogTaskLook");
            FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
            String name = (String) pair.getSecond();
            VipGlobal vipGlobal = VipGlobal.INSTANCE;
            LiveData memberCenter = VipGlobal.memberCenter;
            MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
            String vipStat;
            if (value == null || (vipStat = value.getVipStat()) == null) {
                vipStat = "";
            }
            MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
            String s;
            if (value1 == null || (s = String.valueOf(value1)) == null) {
                s = "";
            }
            tracker.trackFunctionPageShow(pageType, "normal", name, "extra_reward_popup", "", vipStat, "", s);
        } else {
            // canWatchNext depends on contains checks of the task code against watch_ad and five,
            // and is passed into TaskDoneDialog.
            boolean canWatchNext = StringsKt.contains(taskInfo.getTaskCode(), "watch_ad", false) && !StringsKt
                    .contains(taskInfo.getTaskCode(), "five", false);

            FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
            String name = (String) pair.getSecond();
            VipGlobal vipGlobal = VipGlobal.INSTANCE;
            LiveData memberCenter = VipGlobal.memberCenter;
            MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
            String vipStat;
            if (value == null || (vipStat = value.getVipStat()) == null) {
                vipStat = "";
            }
            MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
            String s;
            if (value1 == null || (s = String.valueOf(value1)) == null) {
                s = "";
            }
            // The show event is recorded before the dialog opens, in the same order as the other
            // branch.
            tracker.trackFunctionPageShow(pageType, "normal", name, "reward_popup", "", vipStat, "", s);

            TaskDoneDialog dialogDone = new TaskDoneDialog(taskInfo.getPoints(),
                    canWatchNext);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The consumer gets the whole pair, so its tracking and claim use the same name as
            // this event.
            dialogDone.showForResult(childFragmentManager, "DialogTaskDone").subscribe(new RewardDialogConsumer(fragment, dialogDone, pair));
        }
    }

    public TaskRewardObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
