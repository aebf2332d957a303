/*
 * Holds a typed reference to the single host text view of its layout, stored by the constructor
 * after ViewDataBinding setup.
 */
package debug.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HostBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView host;

    public HostBindingBase(Object _bindingComponent, View _root,int _localFieldCount
        , android.widget.TextView host
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.host = host;
    }
}
