/*
 * Abstract holder for a picture screen's views. Its constructor keeps the shapeable image, the
 * PictureBar and the confirm text in public final fields, and tvConfrim is exposed as confirmText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PictureBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView pictureView;
    @NonNull
    public final PictureBar pictureBar;
    @NonNull
    public final TextView confirmText;
    /**
     * The parameter order is image, bar, text, status bar; subclass casts must follow this order.
     */
    public PictureBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivPicture
        , PictureBar pcBar
        , TextView tvConfrim
        , AutoStateInsetView vStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = ivPicture;
        this.pictureBar = pcBar;
        this.confirmText = tvConfrim;
    }

}
