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

import k.c0.j_2;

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
        k.i_2 pair = (k.i_2) o1;
        int noFlag = MemberFragment.NO_FLAG;
        PageType pageType = PageType.NUMBER_PAGE;
        k.w.c.r.e(fragment, "this$0");

        // Refreshes on every reward event, before any dialog opens.
        fragment.refresh();

        // pair.a_4 is taken as the TaskInfo and pair.b as the tracking name, both cast without
        // checks.
        TaskInfo taskInfo = (TaskInfo) pair.a_4;
        // This is the task code that RewardDialogConsumer uses for the extra reward ad. It gets
        // the look dialog, with no result handler, instead of the done dialog.
        if (k.w.c.r.a(taskInfo.getTaskCode(), "popup_click_ad:ad_popup:cycle")) {
            ObserverDialogFragment<Integer> dialog = new TaskLookDialog(taskInfo.getPoints());
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            k.w.c.r.d(childFragmentManager, "childFragmentManager");
            dialog.showForResult(childFragmentManager, "DialogTaskLook");
            FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
            String name = (String) pair.b;
            VipGlobal vipGlobal = VipGlobal.INSTANCE;
            LiveData memberCenter = VipGlobal.memberCenter;
            MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
            String vipStat;
            if (value == null || (vipStat = value.getVipStat()) == null) {
                vipStat = "";
            }
            MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
            String s;
            if (value1 == null || (s = e.g.a.a.a.i(value1)) == null) {
                s = "";
            }
            // In this branch the show event is tracked after the dialog opens.
            FunctionPageTracker.trackFunctionPageShow(tracker, pageType, "normal", name, "extra_reward_popup", null, vipStat, null, s, 80);
        } else {
            // z depends on j_2.b checks of the task code against watch_ad and five, and is passed
            // into TaskDoneDialog.
            boolean z = j_2.b(taskInfo.getTaskCode(), "watch_ad", false, 2) && !j_2
                    .b(taskInfo.getTaskCode(), "five", false, 2);

            FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
            String name = (String) pair.b;
            VipGlobal vipGlobal = VipGlobal.INSTANCE;
            LiveData memberCenter = VipGlobal.memberCenter;
            MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
            String vipStat;
            if (value == null || (vipStat = value.getVipStat()) == null) {
                vipStat = "";
            }
            MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
            String s;
            if (value1 == null || (s = e.g.a.a.a.i(value1)) == null) {
                s = "";
            }
            // In this branch the show event is tracked before the done dialog opens.
            FunctionPageTracker.trackFunctionPageShow(tracker, pageType, "normal", name, "reward_popup", null, vipStat, null, s, 80);

            TaskDoneDialog dialogDone = new TaskDoneDialog(taskInfo.getPoints(),
                    z);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            k.w.c.r.d(childFragmentManager, "childFragmentManager");
            // RewardDialogConsumer handles the result and gets the same pair, which it uses for
            // its own tracking name.
            dialogDone.showForResult(childFragmentManager, "DialogTaskDone").subscribe(new RewardDialogConsumer(fragment, dialogDone, pair));
        }
    }

    public TaskRewardObserver(MemberFragment fragment) {
        this.fragment = fragment;
    }
}
