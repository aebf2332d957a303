/*
 * Click listener that navigates the debug activity to the fixed environment route.
 */
package app.debug.ui;

import com.calrinex.ui.ext.NavigationKt;
import android.view.View;

import com.calrinex.debug.DebugActivity;

public final class OpenEnvironmentClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenEnvironmentClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NavigationKt.navigateTo(activity, "/debug/environment");
    }
}
