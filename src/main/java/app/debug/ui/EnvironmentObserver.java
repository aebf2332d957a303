/*
 * Observer that reflects environment changes in DebugActivity: it records the debug flag for the
 * toggle listener and relabels the environment and log buttons.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugActivity;

import app.env.api.Environment;
import debug.ui.binding.EnvironmentBindingBase;

public final class EnvironmentObserver implements Observer {
    public final DebugActivity activity;

    public EnvironmentObserver(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DebugActivity debugActivity = activity;
        Environment logConfig = (Environment) obj;
        boolean isDebug = logConfig.debug;
        // DebugToggleClickListener reads this field to decide which way to switch.
        debugActivity.pocketTestEnabled = isDebug;
        if (isDebug) {
            ((EnvironmentBindingBase) debugActivity.getBinding()).currentEnvironment.setText("测试环境");
        } else {
            ((EnvironmentBindingBase) debugActivity.getBinding()).currentEnvironment.setText("正式环境");
        }
        // The labels name the next action: when logging is on, the button offers to close it;
        // otherwise it offers to open it.
        if (logConfig.openLog) {
            ((EnvironmentBindingBase) debugActivity.getBinding()).openLog.setText("关闭日志");
        } else {
            ((EnvironmentBindingBase) debugActivity.getBinding()).openLog.setText("打开日志");
        }
    }
}
