/*
 * Base for a goods-effect layout that keeps an image view and four text views as public final
 * fields. The constructor forwards component, root and field count to ViewDataBinding and then
 * assigns each view in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EffectBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGoodsEffect;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The four TextView parameters share a type, so passing them in the wrong order compiles and
   * mixes up price, title and subtitle.
   */
  public EffectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGoodsEffect, TextView tvEffect, TextView tvPrice, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsEffect = ivGoodsEffect;
    this.tvEffect = tvEffect;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
