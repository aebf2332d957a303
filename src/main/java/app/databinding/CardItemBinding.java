/*
 * Abstract binding holder for a card item layout. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, and keeps four of the views it receives as public
 * final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView firstIcon
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        // _localFieldCount sets how many observable fields the base class can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }
}
