/*
 * Abstract ViewDataBinding base for a layout with an avatar image and a badge image; a concrete
 * subclass must extend it and call this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarImageBinding extends ViewDataBinding {


    public AvatarImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView badgeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
