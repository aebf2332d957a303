/*
 * Receives integer values as a ValueConsumer and copies each one into the count field of the
 * EnvironmentObserver it was built with.
 */
package debug.environment.observer;

import app.util.function.ValueConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class CounterUpdateListener implements ValueConsumer {

    public final EnvironmentObserver owner;

    public CounterUpdateListener(EnvironmentObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        EnvironmentObserver owner = this.owner;
        // A non-Integer value fails this cast, and a null value fails the check below.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        owner.count = num.intValue();
    }
}
