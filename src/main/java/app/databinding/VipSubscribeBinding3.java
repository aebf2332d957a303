/*
 * Abstract binding holding final, non-null references to eleven views of one layout, among them a
 * ConstraintLayout, a NestedScrollView, a PictureBar and a VipSubscribeView. A subclass supplies
 * its views through the constructor, which initialises ViewDataBinding first and then stores them
 * in fields that never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class VipSubscribeBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivResultHead;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final PictureBar pBar;

  @NonNull
  public final TextView tvKnown;

  @NonNull
  public final TextView tvResultRevealed;

  @NonNull
  public final View vHeadPlace;

  @NonNull
  public final View vPlace;

  @NonNull
  public final View vResultBg;

  @NonNull
  public final View vResultBottom;

  @NonNull
  public final VipSubscribeView vipSubView;

  /**
   * Positional matching matters here. The four plain View parameters (vHeadPlace, vPlace,
   * vResultBg and vResultBottom) and the three TextViews share types, so swapping any two still
   * compiles yet wires the wrong views.
   */
  public VipSubscribeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivResultHead, NestedScrollView nestScroll, PictureBar pBar,
      AutoStateInsetView statusBar, TextView tvKnown, TextView tvScrollContent,
      TextView tvResultRevealed, View vHeadPlace, View vPlace, View vResultBg,
      View vResultBottom, VipSubscribeView vipSubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivResultHead = ivResultHead;
    this.nestScroll = nestScroll;
    this.pBar = pBar;
    this.tvKnown = tvKnown;
    this.tvResultRevealed = tvResultRevealed;
    this.vHeadPlace = vHeadPlace;
    this.vPlace = vPlace;
    this.vResultBg = vResultBg;
    this.vResultBottom = vResultBottom;
    this.vipSubView = vipSubView;
  }

}
