/*
 * Base binding for a photo preview layout. It exposes a primary text, an icon image, a secondary
 * text, a PhotoPreviewView and an action text as non-null final fields, each fixed once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final PhotoPreviewView previewView;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Takes nine views in the order subclasses supply them. The first three arguments initialise
     * ViewDataBinding, and each field is assigned from the parameter of the same name.
     */
    public PreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftIcon, AppCompatTextView primaryText, Space spacer
        , AutoStateInsetView statusBar, AppCompatImageView iconImage
        , AppCompatTextView secondaryText, PhotoPreviewView previewView, AppCompatTextView actionText
        , AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.secondaryText = secondaryText;
        this.previewView = previewView;
        this.actionText = actionText;
    }
}
