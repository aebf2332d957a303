/*
 * Base data-binding class for a layout that pairs a Material TabLayout with a NoScrollViewPager.
 * The constructor forwards the binding component, root view and observed field count to
 * ViewDataBinding and keeps both views in public final fields.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    public AbstractTabPagerBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   com.google.android.material.tabs.TabLayout tabLayout,
                                   com.dn.common.widget.NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.dn.common.widget.NoScrollViewPager viewPager;
}
