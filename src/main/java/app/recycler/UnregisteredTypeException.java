package app.recycler;

import kotlin.jvm.internal.Intrinsics;

public final class UnregisteredTypeException extends RuntimeException {
  public UnregisteredTypeException(Class<? extends Object> cls) {
    // The message carries the class's getName(), for example java.lang.String, so the unregistered
    // item type can be identified.
    super("Have you registered the " + checkedName(cls) + " type and its delegate or binder?");
  }

  // Checks the class before super() runs, as a constructor must call super() first.
  private static String checkedName(Class<? extends Object> cls) {
    Intrinsics.checkNotNullParameter(cls, "clazz");
    return cls.getName();
  }
}
