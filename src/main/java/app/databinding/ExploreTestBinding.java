/*
 * Abstract ViewDataBinding base for the explore test screen. It holds the root frame, an icon, a
 * picture bar, several text views and two plain views as public final fields. A concrete subclass
 * locates these views and passes them into the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreTestBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView exploreIcon;
    @NonNull
    public final com.dn.common.widget.PictureBar pictureBar;
    @NonNull
    public final android.widget.TextView interestingTitle;
    @NonNull
    public final android.widget.TextView startTestButton;
    @NonNull
    public final android.widget.TextView testCountText;
    @NonNull
    public final android.widget.TextView testDurationText;
    @NonNull
    public final android.widget.TextView testIntroText;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Typed as a plain View, so callers can use only generic View operations on it, such as
     * visibility or layout changes.
     */
    @NonNull
    public final android.view.View placeholderView;


    /**
     * Parameters arrive in a fixed order that subclasses must match exactly; swapping two of the
     * adjacent TextView arguments would still compile but bind the wrong views.
     */
    public ExploreTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.widget.ImageView exploreIcon
        , android.widget.LinearLayout panelLeft
        , com.dn.common.widget.PictureBar pictureBar
        , com.calrinex.ui.widget.AutoStateInsetView statusBar
        , android.widget.TextView interestingTitle
        , android.widget.TextView startTestButton
        , android.widget.TextView testCountText
        , android.widget.TextView testDurationText
        , android.widget.TextView testIntroText
        , android.widget.TextView introTitleText
        , android.view.View dividerView
        , android.view.View placeholderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.exploreIcon = exploreIcon;
        this.pictureBar = pictureBar;
        this.interestingTitle = interestingTitle;
        this.startTestButton = startTestButton;
        this.testCountText = testCountText;
        this.testDurationText = testDurationText;
        this.testIntroText = testIntroText;
        this.dividerView = dividerView;
        this.placeholderView = placeholderView;
    }

}
