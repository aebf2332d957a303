/*
 * Exposes the first and second AppCompatTextView of a layout as final fields, set once by a
 * subclass constructor so callers reach both texts without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * The first two view arguments become the fields, so their order decides which view is firstText
   * and which is secondText.
   */
  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatImageView vipImage, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
