/*
 * Binds a layout whose ConstraintLayout root holds a NoScrollViewPager with id main_viewpager and
 * a TabLayout with id main_bottom_layout. mapBindings fills a three-slot array from the root using
 * sViewsWithIds, and the private constructor casts the slots into the tab-pager base. No variables
 * are bound, so rebinding only clears the dirty flag.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binfencamera.android.R;

public class MainTabBinding extends AbstractTabPagerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the view pager and slot 2 the tab layout; slot 0 is the root.
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom_layout, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the tab layout first, so slot 2 is passed before slot 1; swapping them
        // would make the casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.dn.common.widget.NoScrollViewPager) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the binding starts dirty with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
