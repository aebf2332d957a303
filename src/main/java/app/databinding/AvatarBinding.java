/*
 * Holds typed references to an avatar image view and a name text view for a layout bound through
 * androidx data binding; a subclass constructs it and supplies both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final TextView nameView;

    /**
     * ViewDataBinding gets the component, root view and field count first, so base setup is done
     * before either view field is assigned.
     */
    public AvatarBinding(Object obj, View view, int localFieldCount, ShapeableImageView shapeableImageView, TextView nameView) {
        super(obj, view, localFieldCount);
        this.avatarView = shapeableImageView;
        this.nameView = nameView;
    }
}
