/*
 * Binds the privacy agreement layout, whose root is a RelativeLayout. It maps the root and seven
 * id-tagged views into an eight-slot array and casts each slot into the base constructor. With no
 * bound expressions, the dirty flag only records a requested rebind, which executeBindings clears.
 */
package initialization.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrivacyBindingImpl extends PrivacyBindingBase  {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.calrinex.initialization.R.id.tv_warm_reminder, 1);
        sViewsWithIds.put(com.calrinex.initialization.R.id.tv_privacy, 2);
        sViewsWithIds.put(com.calrinex.initialization.R.id.tv_privacy_introduction, 3);
        sViewsWithIds.put(com.calrinex.initialization.R.id.ll_agree, 4);
        sViewsWithIds.put(com.calrinex.initialization.R.id.iv_agree, 5);
        sViewsWithIds.put(com.calrinex.initialization.R.id.tv_read_and_enter, 6);
        sViewsWithIds.put(com.calrinex.initialization.R.id.tv_disagree, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root at index 0 plus the seven ids mapped to 1 through 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is taken by its index in the id map, so iv_agree at 5 becomes agreeIcon and
        // ll_agree at 4 becomes agreeLayout. These casts only hold if those ids name an ImageView
        // and a LinearLayout in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root drops its layout tag, and setRootTag then attaches this binding to it, so the
        // binding can be looked up from the root view.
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
