/*
 * Base data-binding class for a layout holding one Button and one EditText. The constructor
 * forwards the binding component, root view and observed field count to ViewDataBinding, then
 * keeps both views in public final fields.
 */
package app.picture.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonEditBinding extends ViewDataBinding {
    public AbstractButtonEditBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     Button button,
                                     EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
    }
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editText;
}
