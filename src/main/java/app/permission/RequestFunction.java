/*
 * For each trigger item, builds a result source for every requested permission in the given order.
 * Names that are already granted or revoked by policy get an immediate result. Other names wait on
 * a PublishSubject stored in the headless fragment, which the fragment completes when the system
 * answers. Names with no pending subject are requested from the system together in one call, and
 * the per-name sources are concatenated so results come out in request order.
 */
package app.permission;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestFunction implements Function<Object, Observable<Permission>> {
    public final RxPermissions rxPermissions;

    public final String[] permissions;

    public RequestFunction(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    /**
     * The trigger value is not read; only its arrival starts a round.
     */
    @Override public Observable<Permission> apply(Object trigger) throws Throwable {
        Objects.requireNonNull(rxPermissions);

        int size = permissions.length;

        List<Observable<Permission>> list = new ArrayList<>(size);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create an Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {
            if (rxPermissions.isGranted(permission)) {
                // Already granted, return a granted Permission object.
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            // The fragment's activity is needed for the policy check, so a detached fragment
            // throws instead of producing a result.
            Fragment fragment = rxPermissions.holder.getFragment();
            Activity activity = fragment.getActivity();
            if (activity == null) {
                throw new IllegalStateException("This fragment must be attached to an activity.");
            }
            if (activity.getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                // Revoked by a policy, return a denied Permission object.
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // A subject already in the map means a request for this name is still pending, so this
            // round joins it instead of asking again; only new names go into
            // unrequestedPermissions.
            PublishSubject<Permission> subject = rxPermissions.holder.getFragment().mSubjects.get(permission);
            // Create a new subject if not exists
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                // The subject is stored before the system request so that
                // onRequestPermissionsResult can find it; that method removes the entry once the
                // name is answered.
                rxPermissions.holder.getFragment().mSubjects.put(permission, subject);
            }

            list.add(subject);
        }

        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            TextUtils.join(", ", unrequestedPermissionsArray);
            rxPermissions.holder.getFragment().requestPermissions(unrequestedPermissionsArray);
        }

        // concat subscribes to the per-name sources one after another, so the output keeps the
        // order of the permissions array.
        return Observable.concat(Observable.fromIterable(list));
    }
}
