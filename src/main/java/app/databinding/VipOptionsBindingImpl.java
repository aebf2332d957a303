/*
 * Binds a VIP options layout to ConstraintBaseBinding. Eight IDs map to slots 1–8 and mapBindings
 * fills a nine-slot array. The root ConstraintLayout in slot 0 is passed up to the base
 * constructor instead of being kept in a rootLayout field here. A single dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, tracks pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.picture.R;

public class VipOptionsBindingImpl extends ConstraintBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Odd slots hold LinearLayout rows and even slots hold ImageView icons, so each row is
        // paired with the slot after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_camera_effects, 1);
        sViewsWithIds.put(R.id.iv_camera_effects, 2);
        sViewsWithIds.put(R.id.ll_animated_video, 3);
        sViewsWithIds.put(R.id.iv_animated_video, 4);
        sViewsWithIds.put(R.id.ll_hd_quality, 5);
        sViewsWithIds.put(R.id.iv_hd_quality, 6);
        sViewsWithIds.put(R.id.ll_free_ad, 7);
        sViewsWithIds.put(R.id.iv_free_ad, 8);
    }

    public VipOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VipOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icons come first as slots 4, 2, 8, 6, then rows as 3, 1, 7, 5. All icons share the
        // ImageView type and all rows share LinearLayout, so the casts cannot catch a swapped
        // slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // the root layout is held by the base binding
        this.root.setTag(null);
        // setRootTag registers this binding on the root view passed in, which is the view that
        // mapBindings started from.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
