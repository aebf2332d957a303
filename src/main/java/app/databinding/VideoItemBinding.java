/*
 * Binds a video list item. mapBindings gathers the root and six id-tagged views into a seven-slot
 * array: video image, tag, shop name, free tag, like icon and click area. The private constructor
 * casts these slots and passes them to VideoItemBaseBinding. A single dirty-flag word tracks
 * pending rebinds, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;
import com.google.android.material.imageview.ShapeableImageView;

public class VideoItemBinding extends VideoItemBaseBinding  {

    /**
     * Slot table for mapBindings. For example, v_click is slot 6, which the constructor passes
     * last as the click area.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.tv_free_tag, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.v_click, 6);
    }

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. For example, iv_video at slot 1 becomes the
        // ShapeableImageView argument and iv_like at slot 5 the ImageView argument. A layout view
        // of another type fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        // Clears the root's mapping tag, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It overwrites the all-ones field
                // initialiser during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        // No fields are observed, so changes never mark this binding dirty.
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
