/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) only tests views against
 * it with instanceof; the app uses the AndroidX classes, so these checks answer false and the
 * layout treats such views as plain scrollable views.
 */
package android.support.design.widget;

import android.content.Context;

/** Support-library name of {@link androidx.coordinatorlayout.widget.CoordinatorLayout}. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
