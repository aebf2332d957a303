/*
 * Holds four views of an info layout as final fields: a logo ShapeableImageView, description and
 * tip TextViews, and an AppCompatTextView title, all set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * descText and tipText share a type, so swapping their arguments compiles but binds each field
   * to the other view.
   */
  public VideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView logoImage, TextView descText, TextView tipText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.descText = descText;
    this.tipText = tipText;
    this.titleText = titleText;
  }
}
