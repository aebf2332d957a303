/*
 * Abstract ViewDataBinding base for a CardView layout that also holds a frame, an image and a
 * linear layout; only the CardView root is exposed, as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoInterestBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootLayout;


    /**
     * Subclasses pass the card root first, then the frame, the image and the linear layout.
     */
    public NoInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView rootLayout
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView loadingView
        , android.widget.LinearLayout noInterestLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
