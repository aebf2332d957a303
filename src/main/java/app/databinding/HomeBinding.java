/*
 * Abstract binding that keeps final, non-null references to nine views of one layout, among them
 * an AppBarLayout, a Banner, a MagicIndicator, a RecyclerView and a ViewPager2, so callers can
 * reach them without looking them up by id. A subclass supplies every view once through the
 * constructor, and nothing here changes them later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position. titleText comes before shapeImage here although the fields
   * declare them the other way round, so a subclass must follow this parameter order.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, CoordinatorLayout coordinatorLayout,
      ImageView imageView, MagicIndicator magicIndicator, RecyclerView recyclerView,
      TextView titleText, ShapeableImageView shapeImage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.shapeImage = shapeImage;
    this.viewPager = viewPager;
  }

}
