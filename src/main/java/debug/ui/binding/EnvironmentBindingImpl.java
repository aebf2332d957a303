/*
 * Builds the environment screen binding from an inflated view tree. The public constructor
 * collects the root and nine id-tagged views into an array, and the private constructor casts each
 * slot to its field. The screen has no bound expressions, so the dirty-flag methods only track
 * whether a rebind has been requested and clear that mark when bindings run.
 */
package debug.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EnvironmentBindingImpl extends EnvironmentBindingBase  {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.calrinex.debug.R.id.current_environment, 1);
        sViewsWithIds.put(com.calrinex.debug.R.id.change_model, 2);
        sViewsWithIds.put(com.calrinex.debug.R.id.base_params, 3);
        sViewsWithIds.put(com.calrinex.debug.R.id.market_params, 4);
        sViewsWithIds.put(com.calrinex.debug.R.id.environment, 5);
        sViewsWithIds.put(com.calrinex.debug.R.id.cfg, 6);
        sViewsWithIds.put(com.calrinex.debug.R.id.refresh_config, 7);
        sViewsWithIds.put(com.calrinex.debug.R.id.open_log, 8);
        sViewsWithIds.put(com.calrinex.debug.R.id.pocket_test, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EnvironmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one slot for the root at index 0 plus the nine ids mapped above to
        // indexes 1 through 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private EnvironmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indexes in the id map, so base_params at index 3 becomes
        // baseParams; if an index changes, it must be changed in both places.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves the root view tagged with this
        // binding, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; the initial all-ones value is
                // replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
