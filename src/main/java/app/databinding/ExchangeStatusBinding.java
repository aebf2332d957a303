/*
 * Abstract binding holder for an exchange status card. The constructor forwards the shared
 * arguments to ViewDataBinding and keeps the logo and five text views as public final fields:
 * description, exchange button, inventory, time and title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView exchangeButton;
    @NonNull
    public final TextView inventoryText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    public ExchangeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView logo
        , TextView description
        , TextView exchangeButton
        , TextView inventoryText
        , TextView timeText
        , TextView titleText
        ) {
        // The views are stored in parameter order, so a subclass must pass them in exactly this
        // sequence; because five of them are TextView, a swap would not be caught.
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.description = description;
        this.exchangeButton = exchangeButton;
        this.inventoryText = inventoryText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
