/*
 * Keeps a SmartRefreshLayout and its RecyclerView as public final fields for subclasses such as
 * VideoListBinding2. Those subclasses look the views up and pass them in positionally, along with
 * the binding component, root and observed-field count that go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            final RecyclerView recyclerView,
            final SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
