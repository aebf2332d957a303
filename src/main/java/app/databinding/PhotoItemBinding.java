/*
 * Holds four image views of an item layout, a like, photo, video and vip icon, as final fields set
 * once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * Three parameters share the ImageView type, so the order like, photo, video must match the
   * subclass's casts.
   */
  public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeIcon, ImageView photoIcon, ImageView videoIcon, AppCompatImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeIcon = likeIcon;
    this.photoIcon = photoIcon;
    this.videoIcon = videoIcon;
    this.vipIcon = vipIcon;
  }
}
