/*
 * Click listener that starts the config sync coroutine; tying it to the activity's lifecycle scope
 * means the work is cancelled when the activity is destroyed.
 */
package app.debug.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.calrinex.debug.DebugActivity;

public final class CoroutineClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public CoroutineClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DebugActivity debugActivity = activity;
        // launches ConfigSyncCoroutine in the activity's lifecycle scope
        ConfigSyncCoroutine.launch(LifecycleOwnerKt.getLifecycleScope(debugActivity));
    }
}
