/*
 * Binds a two-image layout under a LinearLayout root. mapBindings fills a three-slot array with
 * the root plus the first and second image views. The two images go to the AvatarImageBinding
 * constructor and the root is kept here as rootLayout. With no variables or observed fields, its
 * only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ImagePairBinding extends AvatarImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_first, 1);
        sViewsWithIds.put(R.id.iv_second, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ImagePairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two ids in sViewsWithIds at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (iv_first) is cast to ShapeableImageView and bindings[2] (iv_second) to
        // AppCompatImageView. A layout view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit of mDirtyFlags is set.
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
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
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
