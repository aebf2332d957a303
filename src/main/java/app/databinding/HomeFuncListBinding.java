/*
 * Base binding for a layout with a RecyclerView; it forwards the root to ViewDataBinding and keeps
 * no view field of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFuncListBinding extends ViewDataBinding {
  public HomeFuncListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeFunc) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
