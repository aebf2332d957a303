/*
 * Base for VideoDetailBinding that forwards the binding component, root and observed-field count
 * to ViewDataBinding. It then stores the player, card, text, image and animation views passed to
 * it as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.PictureBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class VideoPlayerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView feedContainer;
    @NonNull
    public final ImageView placeGifImage;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final PictureBar pictureBar;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final CardView videoCard;
    @NonNull
    public final TextView curPercentText;
    @NonNull
    public final TextView videoFixedText;

    /**
     * Subclasses pass views by position, and several parameters share a type: feedContainer and
     * videoCard are both CardView, and curPercentText and videoFixedText are both TextView.
     * Reordering such parameters still compiles but puts the wrong view in each field.
     */
    public VideoPlayerLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , final CardView feedContainer, final ImageView placeGifImage
            , final LottieAnimationView lottieView, final PictureBar pictureBar
            , final StyledPlayerView playerView, final RelativeLayout contentLayout
            , final CardView videoCard, final TextView curPercentText
            , final TextView videoFixedText, final AutoStateInsetView statusBarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feedContainer = feedContainer;
        this.placeGifImage = placeGifImage;
        this.lottieView = lottieView;
        this.pictureBar = pictureBar;
        this.playerView = playerView;
        this.videoCard = videoCard;
        this.curPercentText = curPercentText;
        this.videoFixedText = videoFixedText;
    }
}
