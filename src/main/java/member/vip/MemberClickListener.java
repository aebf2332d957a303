/*
 * Click handler on MineFragment that shows the debug panel held in H5Links.panelLiveData over the
 * fragment's activity. If the LiveData holds no panel, the click does nothing.
 */
package member.vip;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.debug.ui.DebugPanel;
import app.util.callback.H5Links;

import kotlin.jvm.internal.Intrinsics;

public final class MemberClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MineFragment mineFragment = this.fragment;
        int i = MineFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        H5Links h5Links = H5Links.INSTANCE;
        // requireActivity() throws rather than returning null when the fragment is not attached,
        // so the panel is shown only over an attached activity.
        FragmentActivity requireActivity = mineFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity, "activity");
        DebugPanel value = (DebugPanel) H5Links.panelLiveData.getValue();
        if (value != null) {
            value.show(requireActivity);
        }
    }

    public MemberClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
