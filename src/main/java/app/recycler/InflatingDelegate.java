/*
 * Item delegate that builds view holders through a LayoutInflater. createViewHolder makes the
 * inflater from the given context and passes it, with the parent view group, to inflateViewHolder,
 * which subclasses implement. Because createViewHolder is final, subclasses supply only inflation
 * and binding.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class InflatingDelegate<T extends Object, VH extends RecyclerView.ViewHolder> extends ItemDelegate<T, VH> {
  public abstract VH inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

  @Override // app.recycler.ItemDelegate
  public final VH createViewHolder(Context context, ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater inflater = LayoutInflater.from(context);
    Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
    return inflateViewHolder(inflater, viewGroup);
  }
}
