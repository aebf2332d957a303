/*
 * Keeps an icon image, selected and unselected state images and a title text of a selectable item
 * layout used through androidx data binding, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView selectedView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView unselectedView;

    /**
     * selectedView and unselectedView share a type, so a caller that swaps those two arguments
     * still compiles but stores each image in the other field.
     */
    public SelectIconBinding(Object obj, View view, int localFieldCount, ImageView imageView2, AppCompatImageView selectedView, AppCompatImageView unselectedView, TextView titleView) {
        super(obj, view, localFieldCount);
        this.iconView = imageView2;
        this.selectedView = selectedView;
        this.unselectedView = unselectedView;
        this.titleView = titleView;
    }
}
