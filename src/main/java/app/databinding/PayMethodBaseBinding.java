/*
 * Binds the pay-way selector dialog's layout. mapBindings returns six slots, the root at index 0
 * and the five views registered by id at 1 to 5, and the constructor casts each into a public
 * field for the dialog code to use. No state is tracked: invalidateAll only schedules a rebind,
 * hasPendingBindings always returns false, setVariable rejects every id and executeBindings does
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dn.picture.R;

/**
 * Binding of dialog_fragment_pay_way_selector (PayWaySelectorDialog): the Alipay and WeChat rows with their selection marks, and cancel.
 */
public class PayMethodBaseBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the indexes the constructor reads; a mismatch makes the
        // casts below throw ClassCastException or wire the wrong view.
        sViewsWithIds.put(R.id.ali_pay, 1);
        sViewsWithIds.put(R.id.ali_pay_sel, 2);
        sViewsWithIds.put(R.id.wx_pay, 3);
        sViewsWithIds.put(R.id.wx_pay_sel, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout aliPay;
    @NonNull
    public final AppCompatImageView aliPaySel;
    @NonNull
    public final LinearLayout wxPay;
    @NonNull
    public final AppCompatImageView wxPaySel;
    @NonNull
    public final AppCompatTextView cancel;

    public PayMethodBaseBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private PayMethodBaseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.aliPay = (LinearLayout) bindings[1];
        this.aliPaySel = (AppCompatImageView) bindings[2];
        this.wxPay = (LinearLayout) bindings[3];
        this.wxPaySel = (AppCompatImageView) bindings[4];
        this.cancel = (AppCompatTextView) bindings[5];
        // Clears the tag mapBindings read from the root before setRootTag links the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calls requestRebind, which schedules an executeBindings pass that changes nothing here.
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
