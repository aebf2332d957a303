/*
 * Base data-binding class that keeps the RecyclerView of its layout in a public final field. The
 * constructor forwards the binding component, root view and observed field count to
 * ViewDataBinding before storing it.
 */
package app.picture.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public AbstractRecyclerBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   RecyclerView recyclerView,
                                   FrameLayout webContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final RecyclerView recyclerView;
}
