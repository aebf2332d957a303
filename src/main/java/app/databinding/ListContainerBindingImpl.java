/*
 * Binds a layout made of one LinearLayoutCompat that is both the root and the container field.
 * Construction tags the root and marks the binding dirty, and executeBindings clears that mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListContainerBindingImpl extends ListContainerBinding {
    public long dirtyFlags = -1;

    public ListContainerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // With one slot and no id table, mapBindings returns only the root in slot 0, so container
        // is the root view itself.
        super(component, view, 0, (LinearLayoutCompat) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // This has to follow the super call, because container is only set once super has run.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
