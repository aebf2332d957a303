/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer of Boolean. accept hands every value
 * straight to the stored block.
 */
package app.util.callback;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackConsumer implements Consumer<Boolean> {
    private final Function1<? super Boolean, Unit> block;

    public BooleanCallbackConsumer(Function1<? super Boolean, Unit> block) {
        this.block = block;
    }

    @Override
    public void accept(Boolean it) {
        block.invoke(it);
    }
}
