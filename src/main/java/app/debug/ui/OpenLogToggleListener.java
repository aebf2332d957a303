/*
 * Click listener that flips the stored openLog preference and pushes the new value into the log
 * configuration service when one is available.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.service2.log.LogConfig;
import app.service2.log.LogConfigService;

public final class OpenLogToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenLogToggleListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A missing preference counts as false, so the first click turns logging on.
        boolean openLog = !activity.prefs.getBoolean("openLog", false);
        activity.prefs.putBoolean("openLog", openLog);
        LogConfigService logConfigService = com.didi.drouter.api.DRouter.build(LogConfigService.class).getService();
        LogConfig config = logConfigService != null ? logConfigService.getConfig() : null;
        // When the service or its config is absent, only the preference changes and the log config
        // keeps its old value.
        if (config != null) {
            config.openLog = activity.prefs.getBoolean("openLog", false);
            logConfigService.saveConfig(config);
        }
    }
}
