/*
 * Binds a layout whose LinearLayout root holds an EditText with id link and a Button with id
 * js_test. mapBindings fills a three-slot array from the root using sViewsWithIds, and the private
 * constructor casts the slots into the button-and-edit base. No variables are bound, so rebinding
 * only clears the dirty flag.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binfencamera.android.R;

public class LinkTestBinding extends AbstractButtonEditBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // link maps to slot 1, the EditText, and js_test maps to slot 2, the Button; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.link, 1);
        sViewsWithIds.put(R.id.js_test, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LinkTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinkTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button first, so slot 2 is passed before slot 1 here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the binding starts dirty with a rebind already requested.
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
