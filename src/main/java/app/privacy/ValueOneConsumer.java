/*
 * Adapts an RxJava Consumer of Integer codes to a ValueConsumer of Boolean: 1 becomes true, and
 * any other number or null becomes false.
 */
package app.privacy;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.util.function.ValueConsumer;

public final class ValueOneConsumer implements Consumer {
  public final /* synthetic */ ValueConsumer consumer;

  public ValueOneConsumer(ValueConsumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object obj) {
    ValueConsumer valueConsumer = this.consumer;
    Integer num = (Integer) obj;
    int i = BaseSplashFragment.defaultStep;
    Intrinsics.checkNotNullParameter(valueConsumer, "$consumer");
    // Example: 1 gives true, while 0, -1 or null give false, since null skips the comparison.
    if (num != null) {
      if (num.intValue() == 1) {
        valueConsumer.accept(Boolean.TRUE);
        return;
      }
    }
    valueConsumer.accept(Boolean.FALSE);
  }
}
