package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Base binding of the home feed page (home_page_fragment): the status-bar spacer, the tool bar
 * with the member entry, the app bar holding the banner and its indicator row, and the feed list.
 * {@link HomeAppBarBinding} finds the views.
 */
public abstract class HomeAppBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout bannerList;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final View fakeBar;

    @NonNull
    public final RecyclerView homeList;

    @NonNull
    public final ImageView ivMember;

    @NonNull
    public final FrameLayout toolBar;

    public HomeAppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout bannerList
            , Banner bannerView
            , View fakeBar
            , RecyclerView homeList
            , ImageView ivMember
            , FrameLayout toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerList = bannerList;
        this.bannerView = bannerView;
        this.fakeBar = fakeBar;
        this.homeList = homeList;
        this.ivMember = ivMember;
        this.toolBar = toolBar;
    }
}
