/*
 * Data-binding class for the debug text layout, with a root ConstraintLayout, one TextView and no
 * bound variables. The public constructor maps the inflated view tree into a two-slot array, and
 * the private one picks out the views, tags the root and marks everything dirty. Rebinding then
 * only clears dirtyFlags, since there are no expressions to evaluate.
 */
package app.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mckj.confg.R;

public class DebugTextBinding extends DebugTextBindingBase {
  @Nullable
  public static final SparseIntArray ID_VIEW_MAP = new SparseIntArray();

  static {
    // Puts the debugText view into slot 1 of the binding array; slot 0 holds the root layout.
    ID_VIEW_MAP.put(R.id.debugText, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DebugTextBinding(@Nullable DataBindingComponent component, 
      @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, ID_VIEW_MAP));
  }

  private DebugTextBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout's own tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; setting it makes hasPendingBindings report true until
        // executeBindings runs.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    // Accepts any variable id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are registered (local field count 0), so no field change triggers a
      // rebind.
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
