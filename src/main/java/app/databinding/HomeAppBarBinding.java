/*
 * Finds the home feed page's views by id and hands them to HomeAppBarBaseBinding: mapBindings
 * returns an eight-slot array, slot 0 the CoordinatorLayout root and slots 1 to 7 the ids below in
 * the base class's parameter order. Nothing needs binding, so mDirtyFlags only marks whether the
 * empty pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.picture.R;
import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Binding of home_page_fragment: a CoordinatorLayout root (slot 0) and seven views found by id;
 * no variables.
 */
public class HomeAppBarBinding extends HomeAppBarBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix which cast in the constructor each view meets; renumbering one
        // means reordering the arguments too.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.banner_list, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.fake_bar, 4);
        sViewsWithIds.put(R.id.rv_home, 5);
        sViewsWithIds.put(R.id.iv_member, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
    }
    @NonNull
    public final CoordinatorLayout rootLayout;

    public HomeAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (Banner) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[7]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id without storing it; the layout declares none.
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
    /**
     * Though declared last, this initializer runs right after the super constructor and before the
     * constructor body, so invalidateAll still overwrites it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
