/*
 * Binds a ConstraintLayout-rooted layout holding a SmartRefreshLayout and a RecyclerView into
 * RefreshListBaseBinding2. mapBindings fills three slots, the private constructor passes the list
 * before the refresh layout, and slot 0 is kept as rootLayout. The remaining methods only set and
 * clear a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class RefreshDrawBindingImpl extends RefreshListBaseBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // sm_refresh gets slot 1 and rv_draw slot 2, but the base constructor takes the RecyclerView
    // first, so it reads slot 2 and then slot 1.
    sViewsWithIds.put(R.id.sm_refresh, 1);
    sViewsWithIds.put(R.id.rv_draw, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public RefreshDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, refresh layout, list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RefreshDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1L start value with one dirty bit before requestRebind, so
        // hasPendingBindings stays true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
