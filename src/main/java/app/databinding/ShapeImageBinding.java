/*
 * Abstract binding holding one final, non-null ShapeableImageView, passed in once by a subclass
 * constructor after ViewDataBinding is set up with the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeImage;

  public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeImage = shapeImage;
  }

}
