/*
 * Binds the save-progress layout. Six IDs map to slots 1–6 and mapBindings fills a seven-slot
 * array. The private constructor passes the animation view, the cancel, current progress, success
 * and saving texts, and the progress line to SaveProgressBinding. Slot 0 is kept as the root
 * ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag
 * word under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.picture.R;

public class SaveProgressBindingImpl extends SaveProgressBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_progress, 1);
        sViewsWithIds.put(R.id.tv_cur_progress, 2);
        sViewsWithIds.put(R.id.tv_save_success, 3);
        sViewsWithIds.put(R.id.tv_saving_text, 4);
        sViewsWithIds.put(R.id.v_progress_line, 5);
        sViewsWithIds.put(R.id.tv_cancel_save, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SaveProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of this length; slots with no matching view stay
        // null, and the casts below accept null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SaveProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cancel text comes from slot 6 but is the second argument, because the order follows
        // the base constructor rather than the table.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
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
