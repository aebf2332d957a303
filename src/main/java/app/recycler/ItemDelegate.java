/*
 * Base for handling one kind of list item: one method creates a view holder inside a parent, and
 * the other fills that holder with an item.
 */
package app.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate<T extends Object, VH extends RecyclerView.ViewHolder> {
  public abstract void bindViewHolder(VH vh, T t);

  public abstract VH createViewHolder(Context context, ViewGroup viewGroup);
}
