/*
 * Looks up the selected image, unselected image and title of a selectable item layout through a
 * static id table and passes them to SelectItemBinding. After the super call it clears the root
 * tag, records the binding on the root view and marks it dirty, a mark that executeBindings later
 * resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class SelectItemBindingImpl extends SelectItemBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 has every bit set, so the binding reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_select, 1);
        viewIdMap.put(R.id.iv_un_select, 2);
        viewIdMap.put(R.id.tv_title, 3);
    }

    public SelectItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private SelectItemBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, 0, (AppCompatImageView) os[1], (AppCompatImageView) os[2], (TextView) os[3]);
        // Slot 0 holds the root, so rootLayout is the view passed to the constructor, cast to
        // ConstraintLayout; it is the only view field kept in this class.
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        setRootTag(view);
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
