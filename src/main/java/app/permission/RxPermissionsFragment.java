/*
 * Headless retained fragment that keeps a map from permission name to a pending PublishSubject.
 * RequestFunction fills the map and calls requestPermissions. When the system returns,
 * onRequestPermissionsResult emits a result for each entry and removes it.
 */
package app.permission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    /**
     * Entries exist only while a request is pending; a name is removed just before its subject
     * emits.
     */
    public Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mSubjects, and so the pending subjects, across
        // configuration changes.
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 42 is the request code that requestPermissions below uses; results for any other code
        // are ignored.
        if (requestCode != 42) return;

        // Rationale flags are gathered for every name first, indexed like permissions and
        // grantResults.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }

        for (int i = 0, size = permissions.length; i < size; i++) {
            PublishSubject<Permission> subject = mSubjects.get(permissions[i]);
            if (subject == null) {
                // No subject found
                Log.e(RxPermissions.TAG, "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                // A missing subject ends the loop, so later names in this result get no emission.
                return;
            }
            mSubjects.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // onNext followed by onComplete lets the concat in RequestFunction move on to the next
            // name.
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, 42);
    }
}
