package app.util.callback;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches one result: onGranted when b is set, otherwise onDenied when c is set, otherwise
 * onRefused.
 */
public final class PermissionResultConsumer implements Consumer<e.a0.a.e_2> {
    private final Function1<? super e.a0.a.e_2, Unit> onGranted;
    private final Function0<Unit> onDenied;
    private final Function0<Unit> onRefused;

    public PermissionResultConsumer(Function1<? super e.a0.a.e_2, Unit> onGranted,
                                    Function0<Unit> onDenied,
                                    Function0<Unit> onRefused) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onRefused = onRefused;
    }

    @Override
    public void accept(e.a0.a.e_2 it) {
        Function1<? super e.a0.a.e_2, Unit> onGranted = this.onGranted;
        Function0<Unit> onDenied = this.onDenied;
        Function0<Unit> onRefused = this.onRefused;
        // b is checked first and wins over c. onGranted is never null-checked; onDenied and
        // onRefused may be null and are then skipped.
        if (it.b) {
            onGranted.invoke(it);
        } else if (it.c) {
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
