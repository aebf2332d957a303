/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer of Boolean. Each accepted value is
 * passed unchanged to the stored block.
 */
package app.util.callback;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanActionConsumer implements Consumer<Boolean> {
    private final Function1<? super Boolean, Unit> block;

    public BooleanActionConsumer(Function1<? super Boolean, Unit> block) {
        this.block = block;
    }

    @Override
    public void accept(Boolean it) {
        block.invoke(it);
    }
}
