/*
 * Binds an ad-container layout that has a CardView root and no binding variables. The public
 * constructor walks the view tree once through mapBindings. The private constructor casts the
 * resulting slots, clears the root's tag, registers this binding on the root and calls
 * invalidateAll, which schedules a rebind. executeBindings then only clears dirtyFlags, the same
 * state that hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class AdContainerBinding extends AdContainerBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the ids that mapBindings looks up; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_contain, 1);
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.ln_no_interest, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings clears the
     * flags.
     */
    public long dirtyFlags = -1;


    public AdContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must cover slot 0 plus the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]);
        mboundView0 =
                (androidx.cardview.widget.CardView)bindings[0];
        mboundView0.setTag(null);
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
            // Clearing the flags is the whole rebind, because setVariable stores nothing that
            // could be pushed to the views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
