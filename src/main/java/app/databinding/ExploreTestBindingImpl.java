/*
 * Concrete binding for the explore test layout. The public constructor has mapBindings fill a
 * 13-slot array from the view tree. The private constructor casts each slot to the type the base
 * constructor expects, clears the root tag, attaches the binding to the root and marks it dirty.
 * The dirty flag is the only state: invalidateAll, hasPendingBindings and executeBindings set,
 * test and clear it under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.picture.R;

public class ExploreTestBindingImpl extends ExploreTestBinding  {

    /**
     * One slot per view id; slots 1 to 12 are used, leaving slot 0 for the root FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_explore_icon, 2);
        sViewsWithIds.put(R.id.tv_interesting_title, 3);
        sViewsWithIds.put(R.id.tv_test_count, 4);
        sViewsWithIds.put(R.id.tv_test_duration, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.tv_test_intro_title, 7);
        sViewsWithIds.put(R.id.tv_test_intro, 8);
        sViewsWithIds.put(R.id.v_place, 9);
        sViewsWithIds.put(R.id.tv_start_test, 10);
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.p_bar, 12);
    }

    public ExploreTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ExploreTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: the icon at slot 2 comes
        // before the left panel at slot 1, and the picture bar at slot 12 is fourth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dn.common.widget.PictureBar) bindings[12]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // rootLayout was assigned by the base constructor from slot 0, so its tag can be cleared
        // here.
        this.rootLayout.setTag(null);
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
        return true;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
