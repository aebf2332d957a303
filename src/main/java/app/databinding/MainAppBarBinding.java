/*
 * Abstract ViewDataBinding base for the main screen's app bar layout. It exposes the coordinator
 * root, the content frame, the left and right panels, and the title and subtitle text. It also
 * exposes several child bindings typed IconItemBaseBinding and one VipPrivilegeLayoutBinding, so
 * callers reach those nested layouts through their own bindings rather than raw views. A concrete
 * subclass supplies everything through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainAppBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    /**
     * This is a child binding, not a view; its own fields give access to the nested layout's
     * views.
     */
    @NonNull
    public final app.databinding.IconItemBaseBinding titleBar;
    @NonNull
    public final app.databinding.IconItemBaseBinding backBar;
    @NonNull
    public final android.widget.LinearLayout leftPanel;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final app.databinding.IconItemBaseBinding tabOne;
    @NonNull
    public final app.databinding.IconItemBaseBinding tabTwo;
    @NonNull
    public final app.databinding.IconItemBaseBinding tabThree;
    /**
     * Uses a different binding type from the other child bindings, so it exposes a different set
     * of views.
     */
    @NonNull
    public final app.databinding.VipPrivilegeLayoutBinding switchBar;
    @NonNull
    public final app.databinding.IconItemBaseBinding actionBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;


    /**
     * Sixteen view and child-binding arguments follow the field count in a fixed order; a subclass
     * that shifts one IconItemBaseBinding argument would still compile but wire the wrong bar or
     * tab.
     */
    public MainAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.FrameLayout contentContainer
        , com.google.android.material.imageview.ShapeableImageView avatarView
        , app.databinding.IconItemBaseBinding titleBar
        , app.databinding.IconItemBaseBinding backBar
        , android.widget.LinearLayout leftPanel
        , android.widget.LinearLayout rightPanel
        , app.databinding.IconItemBaseBinding tabOne
        , app.databinding.IconItemBaseBinding tabTwo
        , app.databinding.IconItemBaseBinding tabThree
        , app.databinding.VipPrivilegeLayoutBinding switchBar
        , app.databinding.IconItemBaseBinding actionBar
        , com.calrinex.ui.widget.AutoStateInsetView statusBar
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
        this.backBar = backBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.switchBar = switchBar;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
