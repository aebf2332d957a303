/*
 * Binds a test item row that has a LinearLayout root and one TextView. mapBindings fills a
 * two-slot array: slot 1 (tv_test_content) goes to TestItemBaseBinding and slot 0 becomes
 * rootLayout. With no variables or observed fields, rebinding only toggles mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class TestItemBinding extends TestItemBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_test_content, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the single id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag records this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initialiser with 0x1 and asks the
                // base to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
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
        // Always false, because nothing is registered for observation.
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
