/*
 * Wraps another ValueConsumer and forwards the opposite of each Boolean it receives, so true is
 * passed on as false and false as true.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import app.util.function.ValueConsumer;

public final class NegateConsumer implements ValueConsumer {
  public final /* synthetic */ ValueConsumer consumer;

  public NegateConsumer(ValueConsumer valueConsumer) {
    this.consumer = valueConsumer;
  }

  @Override
  public final void accept(Object obj) {
    ValueConsumer valueConsumer = this.consumer;
    // The value must be a non-null Boolean, or the cast or unboxing fails.
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullParameter(valueConsumer, "$showPrivacyConsumer");
    valueConsumer.accept(Boolean.valueOf(!bool.booleanValue()));
  }
}
