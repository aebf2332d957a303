/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) links against the
 * support library; this maps it onto the AndroidX class that replaced it.
 */
package android.support.v4.view;

import android.view.View;

/** Support-library name of {@link androidx.core.view.NestedScrollingChildHelper}. */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
