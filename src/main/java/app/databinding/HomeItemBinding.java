/*
 * Base binding for a layout with an icon, a title and a RecyclerView; its constructor hands only
 * the root to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeItemBinding extends ViewDataBinding {
  public HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeIcon, RecyclerView rvHomeList, TextView tvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
