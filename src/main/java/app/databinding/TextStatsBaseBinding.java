/*
 * Base for a pricing stats layout that stores its text views and cover as public final fields. The
 * constructor forwards component, root and field count to ViewDataBinding, then assigns all eight
 * views in the same order they appear as parameters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes seven stat text views and a cover. The cover is a plain View that sits between
 * content and originPrice in parameter order.
 */
public abstract class TextStatsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView periodUnit;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceInUnit;

  @NonNull
  public final AppCompatTextView priceUnit;

  @NonNull
  public final AppCompatTextView tag;

  /**
   * cover accepts any View, so a text view passed here by mistake still compiles. The seven
   * AppCompatTextView parameters are likewise interchangeable by type, so their order must match
   * the layout's views.
   */
  public TextStatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, View cover, AppCompatTextView originPrice, AppCompatTextView periodUnit,
      AppCompatTextView price, AppCompatTextView priceInUnit, AppCompatTextView priceUnit,
      AppCompatTextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cover = cover;
    this.originPrice = originPrice;
    this.periodUnit = periodUnit;
    this.price = price;
    this.priceInUnit = priceInUnit;
    this.priceUnit = priceUnit;
    this.tag = tag;
  }
}
