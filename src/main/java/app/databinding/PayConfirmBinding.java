/*
 * Abstract binding that keeps final, non-null references to eighteen views of one layout,
 * including a ConstraintLayout, LinearLayouts, FrameLayouts, a CardView and a PayProductVIew. A
 * subclass hands over twenty-two views once through the constructor. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores the rest in fields that never
 * change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.confirm.widget.PayProductVIew;

public abstract class PayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final AppCompatImageView aliPaySelectIcon;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final CardView flFeedContain;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final FrameLayout flRewardVideo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivWxPaySelect;

  @NonNull
  public final PayProductVIew pvPay;

  /**
   * Comes second in the constructor, right after aliPay, even though it is declared later among
   * the fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final AppCompatTextView txAgreement;

  @NonNull
  public final View viewRight;

  @NonNull
  public final LinearLayout wxPay;

  @NonNull
  public final AppCompatTextView rewardVideoButton;

  // ivSend, lnPay, pvSendOne and pvSendTwo are accepted but not kept as fields
  public PayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliPay, ConstraintLayout rootLayout, AppCompatTextView confirmButton, View diver,
      CardView flFeedContain, FrameLayout flPay, FrameLayout flRewardVideo,
      AppCompatImageView aliPaySelectIcon, AppCompatImageView ivClose, AppCompatImageView ivLogo,
      AppCompatImageView ivSend, AppCompatImageView ivWxPaySelect, LinearLayout lnPay,
      PayProductVIew pvPay, PayProductVIew pvSendOne, PayProductVIew pvSendTwo,
      AppCompatTextView rewardVideoButton, TextView tvDesc, TextView tvWatchCount,
      AppCompatTextView txAgreement, View viewRight, LinearLayout wxPay) {
    // Arguments are taken by position and several share a type, for example five
    // AppCompatImageViews, three PayProductVIews, three LinearLayouts and two TextViews. Passing
    // two of the same type in swapped order still compiles but wires the wrong views into the
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.diver = diver;
    this.flFeedContain = flFeedContain;
    this.flPay = flPay;
    this.flRewardVideo = flRewardVideo;
    this.aliPaySelectIcon = aliPaySelectIcon;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivWxPaySelect = ivWxPaySelect;
    this.pvPay = pvPay;
    this.tvDesc = tvDesc;
    this.tvWatchCount = tvWatchCount;
    this.txAgreement = txAgreement;
    this.viewRight = viewRight;
    this.wxPay = wxPay;
    this.rewardVideoButton = rewardVideoButton;
  }

}
