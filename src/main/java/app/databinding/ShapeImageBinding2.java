/*
 * Binds a layout made of a single ShapeableImageView, which is also its root. With no id map,
 * mapBindings is called with null and returns one slot holding the root, which goes straight to
 * ShapeImageBinding. The constructor then clears shapeImage's tag, registers this binding on the
 * root and calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShapeImageBinding2 extends ShapeImageBinding {

    public long dirtyFlags = -1;


    public ShapeImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is only read at slot 0, so no private constructor is needed to hold the
        // array between calls.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        shapeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
