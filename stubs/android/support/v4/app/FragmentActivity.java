/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout's
 * ClassicsHeader (io.github.scwang90, published without Jetifier) tests its context against it
 * with instanceof before reading the fragments; the app's activities are AndroidX ones, so the
 * check answers false and the header reads its stored last-update time.
 */
package android.support.v4.app;

import android.app.Activity;

/** Support-library name of an activity with fragments: its fragments are the platform ones. */
public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
