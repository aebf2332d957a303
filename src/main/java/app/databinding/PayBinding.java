/*
 * Binds a payment layout that has no data variables. The public constructor collects the root and
 * six id-tagged views into a seven-slot array: payment way, icon, platform, more, confirm button
 * and agreement text. All but the root are passed to TitleActionBinding, and the root is kept as
 * rootLayout. A single dirty-flag word, set by invalidateAll and cleared by executeBindings, is
 * all the rebind state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class PayBinding extends TitleActionBinding  {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_way, 1);
        sViewsWithIds.put(R.id.pay_icon, 2);
        sViewsWithIds.put(R.id.pay_platform, 3);
        sViewsWithIds.put(R.id.pay_more, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.tx_agreement, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the TitleActionBinding constructor, not slot number.
        // bindings[5] (confirm_button) comes first, then pay_icon, pay_more, pay_platform, pay_way
        // and tx_agreement.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[6]
        );
        // The root is not among the super arguments, so it is taken from slot 0 here. Its mapping
        // tag is cleared before setRootTag stores this binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1 and asks the base to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from the constructor's invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
