/*
 * Base type for a dialog layout's binding. It holds the dialog's cancel and confirm buttons, its
 * root ConstraintLayout and a background view. All four are set once in the constructor, so
 * subclasses and callers can rely on them as non-null final fields once the base ViewDataBinding
 * has been initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final View background;

    /**
     * Subclasses pass views already cast from their bindings array. The first three arguments
     * initialise ViewDataBinding before any view field is assigned.
     */
    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cancelButton, ConstraintLayout rootLayout
        , AppCompatTextView confirmButton, AppCompatTextView removeImageText, View background
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.background = background;
    }
}
