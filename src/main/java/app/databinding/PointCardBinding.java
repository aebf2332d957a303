/*
 * Abstract binding with final, non-null references to eleven views of one layout: three
 * AppCompatImageViews, a LinearLayoutCompat, a ProgressBar and six TextViews. A subclass passes
 * them once to the constructor, which sets up ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PointCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCardBg;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat lnSuperDesc;

  @NonNull
  public final ProgressBar pbPoint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvSuperDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Views are matched by position, and the six TextViews share one type, so swapping two of them
   * still compiles but points the fields at the wrong views. The order here is ivCardBg, ivLock,
   * ivLogo, lnSuperDesc, pbPoint, then tvDesc to tvUpdate.
   */
  public PointCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCardBg, AppCompatImageView ivLock, AppCompatImageView ivLogo,
      LinearLayoutCompat lnSuperDesc, ProgressBar pbPoint, TextView tvDesc, TextView tvPoint,
      TextView tvPointDesc, TextView tvSuperDesc, TextView tvTitle, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBg = ivCardBg;
    this.ivLock = ivLock;
    this.ivLogo = ivLogo;
    this.lnSuperDesc = lnSuperDesc;
    this.pbPoint = pbPoint;
    this.tvDesc = tvDesc;
    this.tvPoint = tvPoint;
    this.tvPointDesc = tvPointDesc;
    this.tvSuperDesc = tvSuperDesc;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

}
