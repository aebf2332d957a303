/*
 * Base for ShimmerBinding that stores the ShimmerLayout it is given and forwards the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerLayout shimmerLayout;

    public ShimmerLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , final ShimmerLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
