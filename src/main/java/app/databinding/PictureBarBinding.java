/*
 * Collects the title bar, a frame container, a RecyclerView and a preload view of a list screen
 * layout so code using androidx data binding can reach them by field. Each view is assigned once
 * in the constructor, and all four fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.album.core.widget.RecyclerPreloadView;
import com.dn.common.widget.PictureBar;

public abstract class PictureBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerPreloadView preloadView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PictureBar titleBar;

    /**
     * ViewDataBinding is set up first, registering the root view and field count before the four
     * view fields are set.
     */
    public PictureBarBinding(Object obj, View view, int localFieldCount, PictureBar pictureBar, FrameLayout frameLayout, RecyclerView recyclerView, RecyclerPreloadView recyclerPreloadView) {
        super(obj, view, localFieldCount);
        this.titleBar = pictureBar;
        this.container = frameLayout;
        this.recyclerView = recyclerView;
        this.preloadView = recyclerPreloadView;
    }
}
