/*
 * Click listener that inverts the pocketTest preference, read through activity.isPocketTest(), and
 * refreshes the pocket test label on the environment binding.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import debug.ui.binding.EnvironmentBindingBase;

public final class PocketTestToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public PocketTestToggleListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The label is rebuilt from isPocketTest() after the write, not from pocketTest.
        boolean pocketTest = !activity.isPocketTest();
        // Each click stores the opposite of the current value, so two clicks restore the original
        // setting.
        activity.prefs.putBoolean("pocketTest", pocketTest);
        ((EnvironmentBindingBase) activity.getBinding()).pocketTest.setText(new StringBuilder("模拟兜底配置测试:").append(activity.isPocketTest()).toString());
    }
}
