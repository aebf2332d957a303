/*
 * Exposes the card, icon, point and title views of a feed card layout as final fields for code
 * bound through androidx data binding. A subclass locates the views and passes them to the
 * constructor in a fixed positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView pointView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Views are matched to fields by argument position only, and several share a type, so
     * reordering these parameters would still compile but would swap which view each field holds.
     */
    public FeedCardBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView titleView, CardView cardView, AppCompatImageView iconView, TextView pointView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.pointView = pointView;
    }
}
