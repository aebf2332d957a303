/*
 * Binds one node of the task progress row. mapBindings returns seven slots, the root at 0 and the
 * six views registered by id at 1 to 6, and the constructor casts them into public fields. The
 * binding keeps no dirty state, so invalidateAll only schedules a rebind, hasPendingBindings
 * always returns false and executeBindings changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dn.picture.R;

/**
 * Binding of item_rv_task (TaskProductAdapter): one node of the member task progress line - its left and right connectors, the points badge, the done mark, the title and subtitle.
 */
public class ProgressBaseBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number is the array index the constructor reads; index 0 is left for the root.
        sViewsWithIds.put(R.id.progress_left, 1);
        sViewsWithIds.put(R.id.progress_right, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.iv_done, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The two connectors are held as plain View, so only View methods such as visibility or
     * background are available without a cast.
     */
    @NonNull
    public final View progressLeft;
    @NonNull
    public final View progressRight;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;

    public ProgressBaseBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root plus the six registered ids.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ProgressBaseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.progressLeft = (View) bindings[1];
        this.progressRight = (View) bindings[2];
        this.tvProgress = (TextView) bindings[3];
        this.ivDone = (ImageView) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        this.tvSubTitle = (TextView) bindings[6];
        // Clears the tag mapBindings read from the root, then setRootTag links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; this binding has no variable fields to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
