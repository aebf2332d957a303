/*
 * Stand-in for the Android support library class of the same name. SmartRefreshLayout
 * (io.github.scwang90 refresh-layout-kernel, published without Jetifier) links against the
 * support library; this maps it onto the AndroidX class that replaced it.
 */
package android.support.v4.view;

/** Support-library name of {@link androidx.core.view.NestedScrollingParent}. */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
