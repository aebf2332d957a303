/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) links against the
 * support library; this maps it onto the AndroidX class that replaced it.
 */
package android.support.v4.content;

import android.content.Context;

/** The one ContextCompat member the refresh layout calls, answered by AndroidX's ContextCompat. */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
