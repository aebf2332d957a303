package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a goods cell in a home row's list (item_type_home_page_list): cover and name.
 * {@link ItemDetailBinding} finds the views.
 */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }
}
