/*
 * Base type for a selectable item layout bound with androidx data binding; it declares no view
 * fields, and its constructor passes the parent, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBinding extends ViewDataBinding {
    public SelectItemBinding(Object parent, View root, int localFieldCount, AppCompatImageView selectedView, AppCompatImageView unselectedView, TextView titleView) {
        super(parent, root, localFieldCount);
    }
}
