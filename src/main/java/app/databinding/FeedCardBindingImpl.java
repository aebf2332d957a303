/*
 * Binds a feed card layout by looking up its views through a static id-to-slot table and passing
 * them to FeedCardBinding. Construction maps the views, tags the root, then marks the binding
 * dirty. executeBindings clears that mark and hasPendingBindings reads it, so dirtyFlags is the
 * only state these methods share.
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

public class FeedCardBindingImpl extends FeedCardBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 holds the
     * root, so the ids use 1 through 7 and the size passed below is 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.cl_content, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_point, 4);
        viewIdMap.put(R.id.tv_point_unit, 5);
        viewIdMap.put(R.id.fl_feed_contain, 6);
        viewIdMap.put(R.id.confirm_button, 7);
    }

    public FeedCardBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private FeedCardBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Slots follow the table, not the field names: titleView gets slot 7 (confirm_button),
        // cardView slot 6 (fl_feed_contain), iconView slot 1 (iv_close) and pointView slot 4
        // (tv_point); a view whose type differs from its cast throws ClassCastException here.
        super(component, view, 0, (ConstraintLayout) os[2], (AppCompatTextView) os[7], (CardView) os[6], (AppCompatImageView) os[1], (TextView) os[4], (TextView) os[5], (TextView) os[3]);
        rootLayout = (ConstraintLayout) os[0];
        // Clears the tag that mapBindings reads on the root; setRootTag then records this binding
        // on the root view.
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
