/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) only tests views against
 * it with instanceof; the app uses the AndroidX classes, so these checks answer false and the
 * layout treats such views as plain scrollable views.
 */
package android.support.design.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Support-library name of {@link com.google.android.material.appbar.AppBarLayout}. */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    private final List<OnOffsetChangedListener> offsetListeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
        // Forwards the material layout's offset changes to the support-typed listeners.
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            for (OnOffsetChangedListener listener : offsetListeners) {
                listener.onOffsetChanged(this, offset);
            }
        });
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        offsetListeners.add(listener);
    }

    /** Support-library name of the offset listener. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
