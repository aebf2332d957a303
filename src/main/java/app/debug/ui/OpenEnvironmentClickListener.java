package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

public final class OpenEnvironmentClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenEnvironmentClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = DebugActivity.DEFAULT_CODE;
        e.q.a.a.i.t.i.e_2.U1(activity, "/debug/environment");
    }
}
