/*
 * Base for a camera screen binding that stores typed references to its views. The constructor
 * forwards component, root and field count to ViewDataBinding, then keeps six of the views as
 * public final fields. llShutterContainer, ivPicture and statusBarView are taken in order but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dn.camera.core.widget.MagicGLTextureView;
import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class CameraBaseBinding extends ViewDataBinding {
  @NonNull
  public final PictureBar pictureBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final MagicGLTextureView glTextureView;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final View viewOverlay;

  /**
   * Views are positional, and several parameters share the AppCompatImageView type, so swapping
   * two of them compiles and binds the wrong view.
   */
  public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureBar pictureBar, AppCompatImageView ivBack, LinearLayout llShutterContainer,
      AppCompatImageView ivSwitch, AppCompatImageView ivPicture,
      AutoStateInsetView statusBarView, MagicGLTextureView glTextureView,
      AppCompatImageView ivFlash, View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureBar = pictureBar;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.glTextureView = glTextureView;
    this.ivFlash = ivFlash;
    this.viewOverlay = viewOverlay;
  }
}
