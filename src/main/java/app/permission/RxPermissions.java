/*
 * Entry point that owns the lazy holder of the headless fragment. It checks whether a permission
 * is already granted and builds the request observable shared by the transformers.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

public class RxPermissions {

    public static final String TAG = "j";
    @VisibleForTesting public Lazy<RxPermissionsFragment> holder;
    /**
     * Placeholder item emitted to start a request round; RequestFunction never reads its value.
     */
    public static final Object LOCK = new Object();

    public RxPermissions(@NonNull FragmentActivity activity) {
        holder = new LazyRxFragment(this, activity.getSupportFragmentManager());
    }

    public RxPermissions(@NonNull Fragment fragment) {
        holder = new LazyRxFragment(this, fragment.getChildFragmentManager());
    }

    @FunctionalInterface
    public interface Lazy<V> {
        V getFragment();
    }

    /**
     * Throws when the fragment has no activity, because the check runs against that activity.
     */
    public boolean isGranted(String permission) {
        Activity a = holder.getFragment().getActivity();
        if (a == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        return a.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requires at least one name. With a trigger, a round starts for each trigger item. One more
     * round starts right away when every name already has a pending subject, which attaches the
     * subscriber to requests still in flight. With a null trigger exactly one round starts.
     * RequestFunction turns each round into Permission results.
     */
    public static Observable<Permission> createRequestObservable(RxPermissions rxPermissions, Observable<?> trigger, String[] permissions) {
        Objects.requireNonNull(rxPermissions);
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }

        // Emits only when every permission already has a pending request
        Observable<Object> pending = Observable.just(LOCK);
        for (String permission : permissions) {
            if (!rxPermissions.holder.getFragment().mSubjects.containsKey(permission)) {
                pending = Observable.empty();
                break;
            }
        }

        return (trigger == null ? Observable.just(LOCK) : Observable.merge(trigger, pending))
                .flatMap(new RequestFunction(rxPermissions, permissions));
    }
}
