/*
 * Abstract binding holder for a confirm dialog that forwards the shared arguments to
 * ViewDataBinding and exposes the confirm button as a plain View field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final View confirmButton;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View confirmButton
        , androidx.appcompat.widget.AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
