/*
 * Base binding for a tabbed screen. It holds a MagicIndicator tab strip, a PictureBar and a
 * ViewPager2 for the pages, each set once in the constructor and exposed as a non-null final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final PictureBar pictureBar;
    @NonNull
    public final ViewPager2 pagerView;

    /**
     * ViewDataBinding is initialised with the component, root and local field count before the
     * views are stored.
     */
    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, PictureBar pictureBar, AutoStateInsetView statusBar
        , ViewPager2 pagerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.pictureBar = pictureBar;
        this.pagerView = pagerView;
    }
}
