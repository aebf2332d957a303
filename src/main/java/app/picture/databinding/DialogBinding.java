/*
 * Binds a dialog layout whose ConstraintLayout root holds title, content, negative and positive
 * text views. The public constructor has mapBindings fill a slot array from the root, placing each
 * view at the index that sViewsWithIds gives its id. The private constructor then casts those
 * slots into the four-text base. No variables or observed fields exist, so binding work is only
 * dirty-flag bookkeeping.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBinding extends AbstractFourTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; title is 1, content 2, negative 3 and positive 4, the same indexes
        // the private constructor reads.
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 1);
        sViewsWithIds.put(com.kwad.sdk.R.id.content, 2);
        sViewsWithIds.put(com.binfencamera.android.R.id.negative, 3);
        sViewsWithIds.put(com.binfencamera.android.R.id.positive, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 plus the four mapped indexes, which run up to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes content, negative, positive, title in that order, so the slots are passed
        // as 2, 3, 4, 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
