// Stand-in for AndroidAutoSize's AutoSizeUtils (not served on Maven Central): dp to px with the
// context's display density, rounded to the nearest pixel.
package me.jessyan.autosize.utils;

import android.content.Context;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
