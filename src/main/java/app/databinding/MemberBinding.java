/*
 * Holds the member tab's views as public final fields for the code that works with the tab. The
 * abstract class only stores what its constructor receives. A subclass looks the views up, passes
 * them in, and decides the local field count that the ViewDataBinding parent uses to track
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.picture.ui.member.widget.ViewMemberPointProduct;
import com.dn.picture.ui.member.widget.ViewMemberTaskProduct;
import com.dn.picture.ui.member.widget.ViewMemberVipProduct;

/**
 * Binding of the member tab (member_fragment_layout, MemberFragment): the member card pager, the
 * benefit row (an included view_member_right), the video and work task cards, the surprise ad
 * container and the point and VIP prize lists.
 */
public abstract class MemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * The included benefit row arrives as its own binding object rather than a view, so its views
   * are reached through this field's members.
   */
  @NonNull
  public final ConstraintBaseBinding viewRight;
  @NonNull
  public final ViewMemberTaskProduct viewVideoTask;
  @NonNull
  public final FrameLayout flAdContain;
  @NonNull
  public final ViewMemberTaskProduct viewWorkTask;
  @NonNull
  public final ViewMemberPointProduct viewProduct;
  @NonNull
  public final ViewMemberVipProduct viewVipProduct;

  /**
   * The argument order must match the subclass's call. Two parameters share the type
   * ViewMemberTaskProduct, so swapping the video and work task cards would still compile.
   */
  public MemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ViewPager2 viewPager, ConstraintBaseBinding viewRight,
      ViewMemberTaskProduct viewVideoTask, FrameLayout flAdContain, ViewMemberTaskProduct viewWorkTask,
      ViewMemberPointProduct viewProduct, ViewMemberVipProduct viewVipProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.viewPager = viewPager;
    this.viewRight = viewRight;
    this.viewVideoTask = viewVideoTask;
    this.flAdContain = flAdContain;
    this.viewWorkTask = viewWorkTask;
    this.viewProduct = viewProduct;
    this.viewVipProduct = viewVipProduct;
  }
}
