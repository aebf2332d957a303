/*
 * Click listener that flips between the test and production environments, updating both the
 * activity and the shared EnvironmentSwitch so that they agree.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.util.env.EnvironmentSwitch;

public final class DebugToggleClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public DebugToggleClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // pocketTestEnabled mirrors Environment.debug as set by EnvironmentObserver, so a debug
        // environment switches to false and a production one to true.
        if (activity.pocketTestEnabled) {
            activity.switchEnvironment(false);
            EnvironmentSwitch.INSTANCE.setEnabled(false);
        } else {
            activity.switchEnvironment(true);
            EnvironmentSwitch.INSTANCE.setEnabled(true);
        }
    }
}
