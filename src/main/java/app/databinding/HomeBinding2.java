/*
 * Binds the home screen layout: a CoordinatorLayout root holding an app bar, a banner, a
 * placeholder image, banner text, a VIP icon, a tab indicator, a video ViewPager2 and a skeleton
 * RecyclerView. The public constructor maps the tree into nine slots. The private constructor
 * casts each slot and passes all nine views to HomeBinding before tagging and invalidating. No
 * variables are bound, so the dirty-flag methods only track whether a rebind is still queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class HomeBinding2 extends HomeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the order in which the views are put here. For example, rv_skeleton
        // takes slot 8, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.v_banner_place, 3);
        sViewsWithIds.put(R.id.tv_banner_text, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.vp_video, 7);
        sViewsWithIds.put(R.id.rv_skeleton, 8);
    }

    public long dirtyFlags = -1;


    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is handed to HomeBinding as the third argument rather than kept in a
        // field of this class.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.to.aboomy.pager2banner.Banner) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]);
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
