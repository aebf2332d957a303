/*
 * Stores the VIP prize list view that a subclass passes in; the local field count goes straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of view_member_vip_product: the list of VIP prizes.
 */
public abstract class ProductListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  /**
   * Takes the list already found by the subclass and keeps the reference.
   */
  public ProductListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
  }
}
