/*
 * Base for a lock screen binding that stores five views as public final fields, including a
 * ConstraintLayout root and a RealtimeBlurView. The constructor forwards component, root and field
 * count to ViewDataBinding and assigns the fields in parameter order. The statusBarView argument
 * is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.github.mmin18.widget.RealtimeBlurView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class LockBlurBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RealtimeBlurView ivLock;

  @NonNull
  public final PictureBar pcBar;

  @NonNull
  public final TextView tvSaveNow;

  /**
   * The root field here is the ConstraintLayout parameter, which is separate from the _root View
   * passed up to ViewDataBinding.
   */
  public LockBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ConstraintLayout root, RealtimeBlurView ivLock, PictureBar pcBar,
      TextView tvSaveNow, AutoStateInsetView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.root = root;
    this.ivLock = ivLock;
    this.pcBar = pcBar;
    this.tvSaveNow = tvSaveNow;
  }
}
