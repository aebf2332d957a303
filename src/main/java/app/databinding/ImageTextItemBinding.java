/*
 * Abstract binding holder for an image-and-text item; its constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        , androidx.appcompat.widget.AppCompatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
