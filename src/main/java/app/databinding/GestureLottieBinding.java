/*
 * Abstract binding that holds three non-null view references, a GestureView, a LottieAnimationView
 * and a ViewPager2. A subclass passes them in once through the constructor, and the final fields
 * cannot be reassigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.swipe.GestureView;

public abstract class GestureLottieBinding extends ViewDataBinding {
  @NonNull
  public final GestureView gestureLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ViewPager2 pager;

  public GestureLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureView gestureLayout, LottieAnimationView lottieView, ViewPager2 pager) {
    // The base class must be set up first, and the views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureLayout = gestureLayout;
    this.lottieView = lottieView;
    this.pager = pager;
  }

}
