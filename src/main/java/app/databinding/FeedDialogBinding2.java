/*
 * Keeps four views of a dialog layout as final fields: a confirm text, a phone input, a card
 * container and a close image. Callers reach them without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final CardView feedContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The argument order is content layout, confirm, phone, container, close, logo, title.
   * Subclasses must pass views in exactly this order, because several share a type and a swap
   * would still compile.
   */
  public FeedDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatTextView confirmButton, AppCompatEditText phoneEdit,
      CardView feedContainer, AppCompatImageView closeIcon, AppCompatImageView logoImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.phoneEdit = phoneEdit;
    this.feedContainer = feedContainer;
    this.closeIcon = closeIcon;
  }
}
