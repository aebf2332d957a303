/*
 * Immutable record that ties an item class to the delegate that creates and binds its rows and to
 * the linker that picks a type index for it. The constructor checks all three for null. Equality,
 * hashing and the text form each use all three fields, so two bindings are equal only when class,
 * delegate and linker are all equal.
 */
package app.recycler;

import kotlin.jvm.internal.Intrinsics;

import app.service2.log.LogBuilder;

public final class TypeBinding<T extends Object> {
  public final Class<? extends T> itemClass;
  public final ItemDelegate<T, ?> delegate;
  public final TypeLinker<T> linker;

  public TypeBinding(Class<? extends T> cls, ItemDelegate<T, ?> itemDelegate, TypeLinker<T> typeLinker) {
    Intrinsics.checkNotNullParameter(cls, "clazz");
    Intrinsics.checkNotNullParameter(itemDelegate, "delegate");
    Intrinsics.checkNotNullParameter(typeLinker, "linker");
    this.itemClass = cls;
    this.delegate = itemDelegate;
    this.linker = typeLinker;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TypeBinding) {
        TypeBinding typeBinding = (TypeBinding) obj;
        return Intrinsics.areEqual(this.itemClass, typeBinding.itemClass) && Intrinsics.areEqual(this.delegate, typeBinding.delegate) && Intrinsics.areEqual(this.linker, typeBinding.linker);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Class<? extends T> cls = this.itemClass;
    int i = 0;
    // The hash is (class*31 + delegate)*31 + linker, with a null field counted as 0.
    int hashCode = ((cls != null ? cls.hashCode() : 0) * 31) + 0;
    ItemDelegate<T, ?> itemDelegate = this.delegate;
    int hashCode2 = (hashCode + (itemDelegate != null ? itemDelegate.hashCode() : 0)) * 31;
    TypeLinker<T> typeLinker = this.linker;
    if (typeLinker != null) {
      i = typeLinker.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public String toString() {
    // Produces text such as "Type(clazz=class X, delegate=..., linker=...)".
    StringBuilder builder = LogBuilder.start("Type(clazz=");
    builder.append(this.itemClass);
    builder.append(", delegate=");
    builder.append(this.delegate);
    builder.append(", linker=");
    builder.append(this.linker);
    builder.append(")");
    return builder.toString();
  }
}
