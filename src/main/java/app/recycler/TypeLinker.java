/*
 * Picks a type index from a position and an item; the annotation marks results as zero or greater.
 */
package app.recycler;

import androidx.annotation.IntRange;

public interface TypeLinker<T extends Object> {
  @IntRange(from = 0)
  int linkType(int i, T t);
}
