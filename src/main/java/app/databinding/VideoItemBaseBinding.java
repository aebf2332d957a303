/*
 * Base binding for a video list item. It keeps the root ConstraintLayout and a click-area view as
 * non-null final fields, set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View clickArea;

    /**
     * Receives seven views from subclasses. The first three arguments initialise ViewDataBinding.
     */
    public VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView likeIcon, ShapeableImageView videoImage
        , TextView freeTagText, TextView shopNameText, TextView tagText
        , View clickArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clickArea = clickArea;
    }
}
