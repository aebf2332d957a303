/*
 * Binds the ad dialog layout, which has no variables, to its eight views. The public constructor
 * gathers the views with ViewDataBinding.mapBindings and viewIdMap. The private constructor hands
 * them to ActionCardBaseBinding, keeps the root ConstraintLayout and then marks the binding dirty.
 * The only binding state is pendingFlags: invalidateAll sets it to 1, executeBindings clears it to
 * 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class AdDialogBinding extends ActionCardBaseBinding {

    /**
     * Each id's value is the array slot its view lands in, here 1 to 7. Slot 0 has no entry and is
     * read as the root in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.cl_content, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.iv_logo, 4);
        viewIdMap.put(R.id.tv_point, 5);
        viewIdMap.put(R.id.fl_feed_contain, 6);
        viewIdMap.put(R.id.confirm_button, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public AdDialogBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root
    ) {
        // A count of 8 sizes the array for slots 0 through 7, one more than the highest index in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] overBindings) {
        // Slots go to the superclass in its parameter order, not index order. For example, slot 7,
        // confirm_button, is passed second as the AppCompatTextView. A view whose class differs
        // from its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) overBindings[2], (AppCompatTextView) overBindings[7],
                (CardView) overBindings[6], (AppCompatImageView) overBindings[1], (AppCompatImageView) overBindings[4],
                (TextView) overBindings[5], (TextView) overBindings[3]);
        this.rootLayout = (ConstraintLayout) overBindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves pendingFlags at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object relatedObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
