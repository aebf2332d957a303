/*
 * Abstract ViewDataBinding base for a confirmation dialog layout. It exposes the cancel and
 * confirm text views as public final fields, which a concrete subclass fills through this
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;


    /**
     * Subclasses pass views already found in the inflated layout, in this order: cancel, confirm,
     * title.
     */
    public ConfirmDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cancelButton
        , androidx.appcompat.widget.AppCompatTextView confirmButton
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
