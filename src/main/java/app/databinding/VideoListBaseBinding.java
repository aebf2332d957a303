/*
 * Abstract holder for a video list layout, exposing the RecyclerView it receives as rvVideo
 * through the public final field recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public VideoListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvVideo;
    }

}
