/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) only tests views against
 * it with instanceof; the app uses the AndroidX classes, so these checks answer false and the
 * layout treats such views as plain scrollable views.
 */
package android.support.v7.widget;

import android.content.Context;

/** Support-library name of {@link androidx.recyclerview.widget.RecyclerView}. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
