/*
 * Binds the test list screen. mapBindings collects the root and nine id-tagged views into a
 * ten-slot array. The private constructor casts each slot and passes them to TestListBaseBinding
 * in its parameter order. The root's tag is then cleared and the binding registers itself on the
 * root. With no variables or observed fields, its only rebind state is mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.common.widget.PictureBar;
import com.dn.picture.R;
import com.calrinex.ui.widget.AutoStateInsetView;

public class TestListBinding extends TestListBaseBinding  {

    /**
     * Slot numbers follow this table, from status_bar at 1 to rv_test_item at 9. Slot 0 is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.p_bar, 2);
        sViewsWithIds.put(R.id.v_content, 3);
        sViewsWithIds.put(R.id.group_last, 4);
        sViewsWithIds.put(R.id.iv_last, 5);
        sViewsWithIds.put(R.id.tv_test_last, 6);
        sViewsWithIds.put(R.id.tv_test_cur_no, 7);
        sViewsWithIds.put(R.id.tv_test_title, 8);
        sViewsWithIds.put(R.id.rv_test_item, 9);
    }

    public TestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's view type. For example, bindings[9] (rv_test_item)
        // becomes the RecyclerView for testList. A layout view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[4]
                , (ImageView) bindings[5]
                , (PictureBar) bindings[2]
                , (RecyclerView) bindings[9]
                , (AutoStateInsetView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (View) bindings[3]
        );
        // rootLayout is the slot-0 root handed to the base, so clearing its tag clears the root's
        // own mapping tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1 and requests a rebind.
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
        // Accepts any variable id and value without storing them.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
