/*
 * Holds typed references to an environment detail screen's text view and the RecyclerView that
 * lists environments. A subclass resolves both views from the inflated layout and passes them in.
 */
package debug.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EnvironmentDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView environmentDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView environmentList;

    public EnvironmentDetailBindingBase(Object _bindingComponent, View _root,int _localFieldCount
        , android.widget.TextView environmentDetail
        , androidx.recyclerview.widget.RecyclerView environmentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.environmentDetail = environmentDetail;
        this.environmentList = environmentList;
    }
}
