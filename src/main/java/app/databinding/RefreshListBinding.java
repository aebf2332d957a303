/*
 * Binds a refresh-list layout with a LinearLayout root, a SmartRefreshLayout and a RecyclerView,
 * with no binding variables. Construction maps three slots and hands the list and refresh layout
 * to RefreshListBaseBinding2, keeping the root as mboundView0. It then tags the root and calls
 * invalidateAll to queue a rebind, which only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class RefreshListBinding extends RefreshListBaseBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sm_refresh takes slot 1 and rv_works takes slot 2, so the private constructor passes
        // bindings[2] first to match the base class's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sm_refresh, 1);
        sViewsWithIds.put(R.id.rv_works, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long dirtyFlags = -1;


    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]);
        mboundView0 =
                (android.widget.LinearLayout)bindings[0];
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
        // This lock pairs with the one in invalidateAll and executeBindings, so a flag set on
        // another thread is seen here.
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
