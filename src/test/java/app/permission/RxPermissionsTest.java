/*
 * Runs the storage permission request through EnsureAllTransformer, feeding it one item and
 * watching for the single Boolean it emits. Robolectric records the system request but never
 * answers it. So two tests answer by calling onRequestPermissionsResult on the holder's fragment
 * themselves. The third test grants both permissions up front and expects no request at all. Each
 * test makes its own RxPermissions on the activity of its test instance.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The storage permission request that the album runs before it reads the media store. */
@RunWith(RobolectricTestRunner.class)
public class RxPermissionsTest {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    /**
     * RxPermissions.LOCK is the one upstream item that starts the request. test() subscribes at
     * once, so the request is already recorded when this returns.
     */
    private TestObserver<Boolean> requestAll(RxPermissions rx) {
        return Observable.<Object>just(RxPermissions.LOCK)
                .compose(new EnsureAllTransformer(rx, STORAGE))
                .test();
    }

    @Test
    public void asksTheSystemOnceAndAnswersTrueWhenAllAreGranted() {
        RxPermissions rx = new RxPermissions(activity);
        TestObserver<Boolean> observer = requestAll(rx);

        observer.assertNoValues();
        assertEquals(STORAGE.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Request code 42 is the one the fragment answers to; the next test shows that code 7 is
        // ignored.
        rx.holder.getFragment().onRequestPermissionsResult(42, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        observer.assertValue(true);
        // Once answered, the pending subject is removed, leaving none.
        assertEquals(0, rx.holder.getFragment().mSubjects.size());
    }

    @Test
    public void oneDenialMakesTheAnswerFalseAndOtherCodesAreIgnored() {
        RxPermissions rx = new RxPermissions(activity);
        TestObserver<Boolean> observer = requestAll(rx);

        rx.holder.getFragment().onRequestPermissionsResult(7, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        observer.assertNoValues();
        // One denial among the two results turns the whole answer false.
        rx.holder.getFragment().onRequestPermissionsResult(42, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        observer.assertValue(false);
    }

    @Test
    public void grantedPermissionsAnswerAtOnceWithoutAsking() {
        // Granted before RxPermissions is made, so the answer is true at once and the null last
        // request shows the system was never asked.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        RxPermissions rx = new RxPermissions(activity);

        requestAll(rx).assertValue(true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
