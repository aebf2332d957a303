/*
 * Adapts an RxJava Consumer of Integer codes to a ValueConsumer of Boolean: -1 becomes true, and
 * any other number or null becomes false.
 */
package app.privacy;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.util.function.ValueConsumer;

public final class ValueMinusOneConsumer implements Consumer {
  public final /* synthetic */ ValueConsumer consumer;

  public ValueMinusOneConsumer(ValueConsumer valueConsumer) {
    this.consumer = valueConsumer;
  }

  @Override
  public final void accept(Object obj) {
    ValueConsumer valueConsumer = this.consumer;
    Integer num = (Integer) obj;
    Intrinsics.checkNotNullParameter(valueConsumer, "$consumer");
    // Null is tested first, so a missing value falls through to false instead of failing on
    // unboxing.
    if (num != null) {
      if (num.intValue() == -1) {
        valueConsumer.accept(Boolean.TRUE);
        return;
      }
    }
    valueConsumer.accept(Boolean.FALSE);
  }
}
