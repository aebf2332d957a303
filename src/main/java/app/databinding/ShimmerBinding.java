/*
 * Binds a layout whose root is the ShimmerLayout itself and that has no variables. mapBindings is
 * asked for a single slot with no id map. Slot 0 becomes the shimmerLayout field through
 * ShimmerLayoutBinding. pendingFlags tracks dirty state: invalidateAll sets it to 1 and
 * executeBindings sets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerBinding extends ShimmerLayoutBinding {

    public long pendingFlags = -1L;

    public ShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ShimmerLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // shimmerLayout is assigned by the superclass constructor, so it is already set when its
        // tag is cleared here.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and discards the value, since the binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object relatedObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
