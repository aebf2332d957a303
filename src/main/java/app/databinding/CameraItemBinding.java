/*
 * Exposes two views of one item layout, an image and a linear layout, as final fields so callers
 * reach them without findViewById; a concrete subclass supplies both once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final LinearLayout cameraLayout;

  public CameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listIcon, LinearLayout cameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listIcon = listIcon;
    this.cameraLayout = cameraLayout;
  }
}
