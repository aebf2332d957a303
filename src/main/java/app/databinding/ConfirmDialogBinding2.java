/*
 * Wraps the inflated confirm dialog: mapBindings fills a six-slot array, the private constructor
 * passes slots 1 to 5 to TextPairBinding, tags the root with this binding and requests a first
 * rebind, which does nothing as no variable exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

/**
 * Binding of dialog_overtime_confirm (OvertimeConfirmDialog): cancel and confirm buttons
 * (firstText, secondText), the message, the VIP image and the title, found by id, passed to
 * TextPairBinding in its parameter order; it binds no variables.
 */
public class ConfirmDialogBinding2 extends TextPairBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the view's slot in the bindings array and so picks the cast it meets
        // below; slot 0 is the root, hence 6 slots in all.
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.vip_image, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ConfirmDialogBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(component, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there is never a pending binding, and executeBindings stays empty.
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
