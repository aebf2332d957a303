/*
 * Keeps final references to a text view, a cover view and an icon image view of a layout bound
 * with androidx data binding, each filled once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconCoverBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final View coverView;
    @NonNull
    public final ImageView iconView;

    /**
     * Base setup in ViewDataBinding runs before any of the three view fields is assigned.
     */
    public IconCoverBinding(Object obj, View view, int localFieldCount, AppCompatTextView contentView, View coverView, ImageView iconView, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.contentView = contentView;
        this.coverView = coverView;
        this.iconView = iconView;
    }
}
