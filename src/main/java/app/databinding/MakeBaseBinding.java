/*
 * Base binding for a make screen. It holds an ImageView, a MakeView, a PictureBar and a
 * StyledPlayerView for playback. Each is fixed in the constructor and exposed as a non-null final
 * field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.make.MakeView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class MakeBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MakeView makeView;
    @NonNull
    public final PictureBar pictureBar;
    @NonNull
    public final StyledPlayerView playerView;

    /**
     * The views arrive already cast by the subclass. The first three arguments initialise
     * ViewDataBinding before any field is assigned.
     */
    public MakeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, MakeView makeView, PictureBar pictureBar
        , StyledPlayerView playerView, Space spacer, AutoStateInsetView statusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.makeView = makeView;
        this.pictureBar = pictureBar;
        this.playerView = playerView;
    }
}
