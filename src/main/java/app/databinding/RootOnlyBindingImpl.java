/*
 * Binding for a layout made of just its root LinearLayout, built on BaseBinding. mapBindings is
 * asked for one slot and given no id map, and the root from slot 0 is stored in rootLayout.
 * dirtyFlags is the only other state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RootOnlyBindingImpl extends BaseBinding  {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 has every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public RootOnlyBindingImpl(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        // With a null id map and one slot, no view id is mapped to a slot beyond the root.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private RootOnlyBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);

        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable
            Object variable
    ) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
