/*
 * Binds a video list layout whose NestedScrollView root wraps one RecyclerView, with no binding
 * variables. Construction maps two slots, passes the RecyclerView to VideoListBaseBinding and
 * keeps the root as mboundView0. It then clears the root's tag, registers this binding on it and
 * calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class VideoListBinding extends VideoListBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv_video takes slot 1; slot 0 is the NestedScrollView root, which the private
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_video, 1);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public long dirtyFlags = -1;


    public VideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        mboundView0 =
                (androidx.core.widget.NestedScrollView)bindings[0];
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
        // Returns true for any id without keeping the variable, so callers cannot read the
        // variable back from this binding.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing dirtyFlags is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
