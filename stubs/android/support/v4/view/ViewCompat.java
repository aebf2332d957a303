/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) links against the
 * support library; this maps it onto the AndroidX class that replaced it.
 */
package android.support.v4.view;

import android.view.View;

/** The one ViewCompat member the refresh layout calls, answered by AndroidX's ViewCompat. */
public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
