/*
 * Base data-binding class that keeps a single TextView from its layout. The constructor forwards
 * component, root and field count to ViewDataBinding, then stores the funcName argument as
 * textView.
 */
package app.picture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public AbstractTextBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               TextView funcName) {
        super(bindingComponent, root, localFieldCount);
        this.textView = funcName;
    }
    @NonNull
    public final TextView textView;
}
