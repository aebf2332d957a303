/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) only tests views against
 * it with instanceof; the app uses the AndroidX classes, so these checks answer false and the
 * layout treats such views as plain scrollable views.
 */
package android.support.v4.view;

import android.content.Context;

/** Support-library name of {@link androidx.viewpager.widget.ViewPager}. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
