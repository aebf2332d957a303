/*
 * Linker that returns type index 0 for every position and item.
 */
package app.recycler;

public final class DefaultTypeLinker<T extends Object> implements TypeLinker<T> {
  @Override // app.recycler.TypeLinker
  public int linkType(int i, T t) {
    return 0;
  }
}
