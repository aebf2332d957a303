package member.observers;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.dn.stock.http.resp.MemberCenterResp;
import com.dn.stock.http.resp.TaskInfo;

import home.config.AdSlots;
import app.databinding.MemberBinding;
import stat.base.PageType;
import app.tracking.event.FunctionPageTracker;
import app.dialog.reward.TaskDoneDialog;
import member.vm.MemberHomeModel;
import app.vip.ui.VipGlobal;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

/**
 * Handles the TaskDoneDialog result code. -1 starts the next video task, 200 claims the extra
 * popup-ad reward, and anything else counts as closed. Each outcome is then recorded as a
 * reward-popup click named by the task pair's second value, together with the matching action
 * label.
 */
public final class RewardDialogConsumer implements Consumer {
    public final MemberFragment fragment;
    public final TaskDoneDialog dialogDone;
    public final kotlin.Pair info;

    @Override
    public final void accept(Object o1) {
        MemberFragment fragment = this.fragment;
        TaskDoneDialog dialogDone = this.dialogDone;
        kotlin.Pair info = this.info;
        Integer integer = (Integer) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogDone, "$dialogDone");
        String s;
        // Maps result codes to actions: -1 gives "next" and 200 gives "extra_reward". Null or any
        // other code gives "close" with no side effect besides tracking.
        if (integer == null || integer.intValue() != -1) {
            if (integer == null || integer.intValue() != 200) {
                s = "close";
            } else {
                MemberHomeModel memberHomeModel = (MemberHomeModel) fragment.getViewModel();
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Throws if the fragment has no view model, before the claim is made.
                Objects.requireNonNull((MemberHomeModel) fragment.getViewModel());
                // This task code is the one TaskRewardObserver checks, so the reward for this
                // claim comes back there and opens TaskLookDialog instead of another
                // TaskDoneDialog.
                TaskInfo taskInfo = new TaskInfo("popup_click_ad:ad_popup:cycle", 5, false);
                AdSlots adSlots = AdSlots.INSTANCE;
                // info.getSecond() serves as the name both for the ad task and for tracking.
                memberHomeModel.memberReceive(context, taskInfo, adSlots.getAdTaskPopupSlot().getSlotId(), (String) info.getSecond());
                s = "extra_reward";
            }
        } else {
            ((MemberBinding) fragment.getBinding()).viewVideoTask.getBinding().titleText.performClick();
            s = "next";
        }
        FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
        PageType pageType = PageType.NUMBER_PAGE;
        String name = (String) info.getSecond();
        LiveData memberCenter = VipGlobal.memberCenter;
        MemberCenterResp value = (MemberCenterResp) memberCenter.getValue();
        String vipStat;
        if (value == null || (vipStat = value.getVipStat()) == null) {
            vipStat = "";
        }
        MemberCenterResp value1 = (MemberCenterResp) memberCenter.getValue();
        String s1;
        if (value1 == null || (s1 = String.valueOf(value1)) == null) {
            s1 = "";
        }
        // The vip type is always tracked as "normal" here, whatever the member's level.
        tracker.trackFunctionPageClick(pageType, "normal", name, "reward_popup", s, vipStat, "", s1);
    }

    public RewardDialogConsumer(MemberFragment fragment, TaskDoneDialog dialogDone, kotlin.Pair info) {
        this.fragment = fragment;
        this.dialogDone = dialogDone;
        this.info = info;
    }
}
