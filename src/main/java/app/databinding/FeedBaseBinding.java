/*
 * Abstract holder for a feed card's views. It stores the confirm button, the CardView container
 * and the close icon in public final fields for subclasses that look them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final CardView feedContainer;
    @NonNull
    public final AppCompatImageView closeButton;
    /**
     * The parameters come in this order: content layout, confirm button, container, close icon,
     * logo, description, title; subclass casts must follow it.
     */
    public FeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , AppCompatTextView confirmButton, CardView feedContainer
        , AppCompatImageView ivClose, AppCompatImageView ivLogo
        , TextView tvDesc, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.feedContainer = feedContainer;
        // ivClose is exposed under the name closeButton, not under its parameter name.
        this.closeButton = ivClose;
    }

}
