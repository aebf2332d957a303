/*
 * Binds a title layout by mapping its root and four id-tagged text views into a five-slot array
 * and passing the text views to the base class in its parameter order. No values are bound from
 * variables, so the dirty flag only records that a rebind was requested until executeBindings
 * clears it.
 */
package debug.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBindingImpl extends TitleBindingBase  {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.calrinex.debug.R.id.title, 1);
        sViewsWithIds.put(com.calrinex.debug.R.id.advance_cfg, 2);
        sViewsWithIds.put(com.calrinex.debug.R.id.activity_title, 3);
        sViewsWithIds.put(com.calrinex.debug.R.id.activity_cfg, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root at index 0 plus the four ids mapped to 1 through 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes run in reverse here because the ids were mapped in the opposite order of the
        // alphabetical parameters: activity_cfg at 4 comes first and title at 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
