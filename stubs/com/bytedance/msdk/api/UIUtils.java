// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the SDK. */
public final class UIUtils {
    private UIUtils() {
    }

    /** Detaches {@code view} from its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
