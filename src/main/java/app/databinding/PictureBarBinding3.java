/*
 * Binds a picture layout with a LinearLayout root that holds a status-bar inset view, a
 * PictureBar, a shapeable image and a confirm text, with no binding variables. The public
 * constructor maps five slots. The private constructor passes the views to PictureBarBaseBinding
 * in its parameter order and keeps the root as mboundView0. It then tags the root and calls
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class PictureBarBinding3 extends PictureBarBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order here differs from the base constructor's order. iv_picture takes slot 3 but
        // is the first argument, and v_status_bar takes slot 1 but is the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.pc_bar, 2);
        sViewsWithIds.put(R.id.iv_picture, 3);
        sViewsWithIds.put(R.id.tv_confrim, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long dirtyFlags = -1;


    public PictureBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root's slot 0 and slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PictureBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (com.dn.common.widget.PictureBar) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]);
        mboundView0 =
                (android.widget.LinearLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and schedules executeBindings, which clears the
        // flag.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
