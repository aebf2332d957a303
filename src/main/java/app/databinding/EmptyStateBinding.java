/*
 * Binds item_works_empty by id alone: mapBindings fills a four-slot array (root in slot 0, then
 * the ids in sViewsWithIds), the private constructor stores each slot in its field, and dirtyFlags
 * marks whether the one empty binding pass is still due until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

/**
 * Binding of item_works_empty, the empty view of the works and liked lists: a tip and an operation
 * button (its text in tvOperationText), found by id.
 */
public class EmptyStateBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's slot in the bindings array, so rootLayout, tvEmptyTip, flOperation
    // and tvOperationText read slots 0 to 3 below.
    sViewsWithIds.put(R.id.tv_empty_tip, 1);
    sViewsWithIds.put(R.id.fl_operation, 2);
    sViewsWithIds.put(R.id.tv_operation_text, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvEmptyTip;
  @NonNull
  public final FrameLayout flOperation;
  @NonNull
  public final TextView tvOperationText;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.tvEmptyTip = (TextView) bindings[1];
    this.flOperation = (FrameLayout) bindings[2];
    this.tvOperationText = (TextView) bindings[3];
    // Clears the tag the layout gave the root for mapping, once its slot has been read.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Inflates item_works_empty without a parent. */
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied until it is added to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.item_works_empty, null, false);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id though nothing is stored, as the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then reports
      // false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
