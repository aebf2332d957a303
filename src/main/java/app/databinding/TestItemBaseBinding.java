/*
 * Base binding for a test list item that exposes one TextView, set once in the constructor and
 * marked non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TestItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;

    /**
     * The first three arguments initialise ViewDataBinding before the text view is stored.
     */
    public TestItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
