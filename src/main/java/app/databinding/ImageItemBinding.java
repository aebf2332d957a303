/*
 * Abstract binding holder for a single-image item; its constructor forwards the shared arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
