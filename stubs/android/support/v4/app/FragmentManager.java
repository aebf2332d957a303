/*
 * Stand-in for the Android support library class of the same name, which SmartRefreshLayout's
 * ClassicsHeader (published without Jetifier) links against: see FragmentActivity here.
 */
package android.support.v4.app;

import java.util.List;

/** Support-library name of a fragment manager: the fragments of the platform one it wraps. */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public List<android.app.Fragment> getFragments() {
        return manager.getFragments();
    }
}
