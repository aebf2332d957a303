/*
 * Holds ten views of a scrolling layout as final fields: a CoordinatorLayout root, an AppBarLayout
 * with a Banner and a Toolbar, a title, a member icon, a MagicIndicator, a NestedScrollView and a
 * ViewPager2. A subclass fills every field exactly once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so callers can use only View members, such as size or visibility, on it.
   */
  @NonNull
  public final View fakeBar;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView scrollExplore;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView exploreTitle;

  @NonNull
  public final ViewPager2 explorePager;

  /**
   * The parameter order differs from the layout's slot order, and the subclass maps each view from
   * its own index, so adding a view means updating both lists.
   */
  public ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, View fakeBar,
      ImageView memberIcon, MagicIndicator magicIndicator, NestedScrollView scrollExplore,
      Toolbar toolBar, TextView exploreTitle, ViewPager2 explorePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fakeBar = fakeBar;
    this.memberIcon = memberIcon;
    this.magicIndicator = magicIndicator;
    this.scrollExplore = scrollExplore;
    this.toolBar = toolBar;
    this.exploreTitle = exploreTitle;
    this.explorePager = explorePager;
  }
}
