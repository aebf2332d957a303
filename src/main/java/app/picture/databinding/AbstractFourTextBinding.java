/*
 * Base data-binding class for a layout with four AppCompatTextView slots named content, negative,
 * positive and title. Subclasses find the views, then pass them to this constructor, which
 * forwards the component, root and field count to ViewDataBinding and keeps the views in public
 * final fields.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourTextBinding extends ViewDataBinding {
    /**
     * Callers must pass the views in the order content, negative, positive, title; the types are
     * identical, so swapping two arguments compiles and silently swaps the fields.
     */
    public AbstractFourTextBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   androidx.appcompat.widget.AppCompatTextView content,
                                   androidx.appcompat.widget.AppCompatTextView negative,
                                   androidx.appcompat.widget.AppCompatTextView positive,
                                   androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView negative;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView positive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
}
