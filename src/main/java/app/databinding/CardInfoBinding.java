/*
 * Gives direct field access to a card, its cover image and a title and subtitle text view of one
 * layout; a subclass passes these in once, and they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView coverImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
