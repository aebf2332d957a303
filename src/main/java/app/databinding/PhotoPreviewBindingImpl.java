/*
 * Binds a photo preview screen rooted in a ConstraintLayout. A static table gives each of seven
 * view ids a slot, mapBindings fills those slots from the inflated view, and the constructor casts
 * them and passes them to PhotoPreviewBinding. It then tags the root and marks itself dirty, a
 * single flag that executeBindings and hasPendingBindings clear and read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class PhotoPreviewBindingImpl extends PhotoPreviewBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.insert_view, 1);
        viewIdMap.put(R.id.guide, 2);
        viewIdMap.put(R.id.previewView, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.discount_view, 5);
        viewIdMap.put(R.id.close, 6);
        viewIdMap.put(R.id.first_week_tips, 7);
    }

    public PhotoPreviewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private PhotoPreviewBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Order follows the PhotoPreviewBinding parameters, not the table: close (6), container
        // (4), discount_view (5), first_week_tips (7), guide (2), insert_view (1), previewView
        // (3).
        super(component, view, 0, (AppCompatImageView) os[6], (FrameLayout) os[4], (FirstWeekDiscountView) os[5], (AppCompatTextView) os[7], (Space) os[2], (AutoStateInsetView) os[1], (PhotoPreviewView) os[3]);
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind; the next executeBindings pass resets it to
        // 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts as pending, including the starting -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
