/*
 * Binds a confirmation dialog layout that has no data variables. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root and four id-tagged views into a five-slot array.
 * The private constructor casts those slots and hands them to DialogBaseBinding. A single
 * dirty-flag word tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class DialogConfirmBinding extends DialogBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tv_remove_image, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    public DialogConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. For example, cancel_button was put at slot 3, so
        // bindings[3] becomes cancelButton. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[1]
        );
        // Clears the tag that mapBindings read to find the root layout. setRootTag then records
        // this binding on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser ran as soon as super returned and set mDirtyFlags to all ones.
        // This call replaces that value with 0x1 and asks the base to schedule executeBindings.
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
            // Non-zero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
