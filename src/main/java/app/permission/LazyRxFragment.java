/*
 * Lazily finds or attaches the headless RxPermissionsFragment in the given FragmentManager and
 * caches it, so each call after the first returns the same instance.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class LazyRxFragment implements RxPermissions.Lazy<RxPermissionsFragment> {
    public final FragmentManager manager;
    public RxPermissionsFragment fragment;
    public final RxPermissions provider;
    public LazyRxFragment(RxPermissions provider, FragmentManager manager) {
        this.provider = provider;
        this.manager = manager;
    }

    @Override
    public RxPermissionsFragment getFragment() {
        // Locking on this object keeps two concurrent first calls from both adding a fragment
        // under the same tag.
        synchronized (this) {
            if (fragment == null) {
                Objects.requireNonNull(provider);
                // Reuse the headless fragment if it is already attached, otherwise add a new one
                RxPermissionsFragment rxPermissionsFragment = (RxPermissionsFragment) manager.findFragmentByTag(RxPermissions.TAG);
                if (rxPermissionsFragment == null) {
                    rxPermissionsFragment = new RxPermissionsFragment();
                    // commitNow attaches the fragment synchronously, so a later findFragmentByTag
                    // with RxPermissions.TAG finds it and callers can use it at once.
                    manager.beginTransaction().add(rxPermissionsFragment, RxPermissions.TAG).commitNow();
                }
                fragment = rxPermissionsFragment;
            }
            return fragment;
        }
    }
}
