package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds no views of its own (dialog_purchase); its implementation
 * RootOnlyBindingImpl holds the root.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
