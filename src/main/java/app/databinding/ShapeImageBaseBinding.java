/*
 * Base constructor for a layout with a LinearLayout and a ShapeableImageView. It forwards
 * component, root and field count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBaseBinding extends ViewDataBinding {
  public ShapeImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ShapeableImageView shapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
