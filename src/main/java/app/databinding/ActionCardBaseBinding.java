/*
 * Abstract holder for an action-card layout's views. A subclass looks the views up and passes them
 * to the constructor, which stores the confirm button, card, icon and description text in public
 * final fields so callers can reach them without findViewById.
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

public abstract class ActionCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView descriptionText;

    public ActionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , AppCompatTextView confirmButton
        , CardView cvConfirm
        , AppCompatImageView ivIcon
        , AppCompatImageView ivRewardIcon
        , TextView tvDesc
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names: confirmButton is exposed as actionButton and
        // cvConfirm as cardView, so search by field name when tracing a view.
        this.actionButton = confirmButton;
        this.cardView = cvConfirm;
        this.iconView = ivIcon;
        this.descriptionText = tvDesc;
    }

}
