/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) links against the
 * support library; this maps it onto the AndroidX class that replaced it.
 */
package android.support.v4.view;

import android.view.ViewGroup;

/** Support-library name of {@link androidx.core.view.NestedScrollingParentHelper}. */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
