/*
 * Abstract ViewDataBinding base for a title row with an icon, a subtitle, action text and a
 * LinearLayout container, all exposed as public final fields set through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleActionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;


    /**
     * The order is title, icon, right icon, subtitle, container, action; the two
     * AppCompatImageView parameters sit side by side, so swapped arguments would compile yet bind
     * the wrong image.
     */
    public TitleActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.container = container;
        this.actionText = actionText;
    }
}
