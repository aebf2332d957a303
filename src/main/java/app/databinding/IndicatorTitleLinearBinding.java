/*
 * Binds the tv_indicator_title id as an emoji text view under a LinearLayout root and exposes it
 * as titleText through EmojiTitleBaseBinding. Construction maps two slots, keeps the root as
 * mboundView0, clears its tag, registers this binding on it and calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class IndicatorTitleLinearBinding extends EmojiTitleBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_indicator_title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long dirtyFlags = -1;


    public IndicatorTitleLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IndicatorTitleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an EmojiAppCompatTextView; a plain TextView with that id would make
        // this cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]);
        mboundView0 =
                (android.widget.LinearLayout)bindings[0];
        // The root's tag is cleared before setRootTag, so the marker that mapBindings matched on
        // is not left on the view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, so only the write to the flag is synchronized.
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
