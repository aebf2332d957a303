/*
 * Exposes an icon ShapeableImageView and a title and subtitle text view of one item layout as
 * final fields. A subclass sets them once in the constructor, so they cannot be pointed at other
 * views later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemTipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iconImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
