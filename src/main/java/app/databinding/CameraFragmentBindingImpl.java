/*
 * Binds a camera screen layout by turning the inflated view tree into typed fields. A static table
 * maps nine view IDs to slots 1–9, mapBindings fills a ten-slot array from the root, and the
 * private constructor casts each slot into the CameraBaseBinding fields. Slot 0 is kept here as
 * the root ConstraintLayout. A single dirty-flag word tracks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.picture.R;

public class CameraFragmentBindingImpl extends CameraBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the array that mapBindings returns, so values must be
        // unique and smaller than the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insert_view, 1);
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.v_head_bg, 3);
        sViewsWithIds.put(R.id.bar_picture, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.func_layout, 6);
        sViewsWithIds.put(R.id.gallery, 7);
        sViewsWithIds.put(R.id.capture, 8);
        sViewsWithIds.put(R.id.switch_camera, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9, plus one, because slot 0 holds the root; adding an
        // ID with a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 4 comes first. A mismatched slot either throws ClassCastException or wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.dn.common.widget.PictureBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
            , (com.dn.camera.core.widget.MagicGLTextureView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
