/*
 * Abstract holder for a pull-to-refresh list. It keeps the RecyclerView as recyclerView and the
 * SmartRefreshLayout as refreshLayout in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * rvWorks comes first and smRefresh second, and subclasses must pass them in that order.
     */
    public RefreshListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvWorks
        , SmartRefreshLayout smRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvWorks;
        this.refreshLayout = smRefresh;
    }

}
