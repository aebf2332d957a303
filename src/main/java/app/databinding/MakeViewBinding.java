/*
 * Abstract ViewDataBinding base for a layout holding a MakeView; it exposes the RelativeLayout
 * root as rootLayout, which subclasses supply through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MakeViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;


    /**
     * Argument order is the root, then the placeholder image, then the MakeView.
     */
    public MakeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView placeGif
        , com.dn.picture.ui.make.MakeView makeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
