/*
 * Binds an indicator title layout with a ConstraintLayout root and one TextView, passing the text
 * view to TextBinding and keeping the root as mboundView0. Construction maps two slots, clears the
 * root's tag, registers this binding on the root and calls invalidateAll. With no variables,
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class IndicatorTitleBinding extends TextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_indicator_title is the only mapped id, so it takes slot 1 and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_indicator_title, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long dirtyFlags = -1;


    public IndicatorTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 must match slots 0 and 1. The cast of bindings[1] to TextView relies on
        // that id naming a TextView, or a subclass of it, in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IndicatorTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        mboundView0 =
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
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
