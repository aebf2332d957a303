package app.util.callback;

import app.permission.Permission;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches one result: onGranted when granted is set, otherwise onDenied when shouldShowRationale
 * is set, otherwise onRefused.
 */
public final class PermissionResultConsumer implements Consumer<Permission> {
    private final Function1<? super Permission, Unit> onGranted;
    private final Function0<Unit> onDenied;
    private final Function0<Unit> onRefused;

    public PermissionResultConsumer(Function1<? super Permission, Unit> onGranted,
                                    Function0<Unit> onDenied,
                                    Function0<Unit> onRefused) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onRefused = onRefused;
    }

    @Override
    public void accept(Permission it) {
        Function1<? super Permission, Unit> onGranted = this.onGranted;
        Function0<Unit> onDenied = this.onDenied;
        Function0<Unit> onRefused = this.onRefused;
        // granted is checked first and wins over shouldShowRationale. onGranted is never
        // null-checked; onDenied and onRefused may be null and are then skipped.
        if (it.granted) {
            onGranted.invoke(it);
        } else if (it.shouldShowRationale) {
            if (onDenied != null) {
                onDenied.invoke();
            }
        } else {
            if (onRefused != null) {
                onRefused.invoke();
            }
        }
    }
}
