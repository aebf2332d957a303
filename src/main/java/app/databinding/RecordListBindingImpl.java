/*
 * Finds the fold, record list and make-now views of a record list layout through a three-entry id
 * table and passes them to RecordListBinding. The constructor then tags the ConstraintLayout root
 * and marks the binding dirty. invalidateAll, executeBindings and hasPendingBindings share only
 * the synchronized dirtyFlags value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;
import com.dn.picture.ui.make.MaxHeightRecyclerView;

public class RecordListBindingImpl extends RecordListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.ln_fold, 1);
        viewIdMap.put(R.id.rv_record, 2);
        viewIdMap.put(R.id.ln_make_now, 3);
    }

    public RecordListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private RecordListBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Slot 1 becomes foldLayout, slot 3 makeNowLayout and slot 2 recordList; a view at
        // rv_record that is not a MaxHeightRecyclerView fails the cast here.
        super(component, view, 0, (LinearLayout) os[1], (LinearLayout) os[3], (MaxHeightRecyclerView) os[2]);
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
        // Called outside the lock after the flag is set, so the requested pass sees the binding as
        // dirty.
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
