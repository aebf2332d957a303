package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of a home function cell (item_type_home_page_func): the goods' icon and its name.
 * {@link FuncItemBindingImpl} finds the views.
 */
public abstract class AvatarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    public AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView avatarImage
            , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
