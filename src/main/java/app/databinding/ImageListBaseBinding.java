/*
 * Base for a layout pairing a ShapeableImageView with a RecyclerView list. The constructor
 * forwards component, root and field count to ViewDataBinding, then stores both views as public
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RecyclerView rvList;

  public ImageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rvList = rvList;
  }
}
