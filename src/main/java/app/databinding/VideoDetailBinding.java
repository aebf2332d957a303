/*
 * Binds the video detail layout, rooted at a NestedScrollView, without any variables. The public
 * constructor collects eleven view slots with mapBindings and viewIdMap. The private constructor
 * passes slots 1 to 10 to VideoPlayerLayoutBinding, keeps slot 0 as rootScroll, attaches itself to
 * the root and calls invalidateAll. pendingFlags, guarded by the binding's monitor, is the only
 * state: hasPendingBindings reports it nonzero and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.PictureBar;
import com.dn.picture.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class VideoDetailBinding extends VideoPlayerLayoutBinding {

    /**
     * Each id's value is the slot its view lands in. For example, rl_video maps to 5, and slot 5
     * becomes the videoCard field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_status_bar, 1);
        viewIdMap.put(R.id.pc_bar, 2);
        viewIdMap.put(R.id.rl_content, 3);
        viewIdMap.put(R.id.lottie_view, 4);
        viewIdMap.put(R.id.rl_video, 5);
        viewIdMap.put(R.id.player_view, 6);
        viewIdMap.put(R.id.iv_place_gif, 7);
        viewIdMap.put(R.id.tv_cur_percent, 8);
        viewIdMap.put(R.id.tv_video_fixed, 9);
        viewIdMap.put(R.id.fl_feed_contain, 10);
    }

    @NonNull
    public final NestedScrollView rootScroll;

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long pendingFlags = -1L;

    public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold index 0 for the root plus ids 1 to 10 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] overBindings) {
        // Arguments follow the superclass parameter order. Slot 10 (fl_feed_contain) comes first
        // as feedContainer, and slot 1 (v_status_bar) comes last as the AutoStateInsetView.
        super(bindingComponent, root, 0
                , (CardView) overBindings[10], (ImageView) overBindings[7], (LottieAnimationView) overBindings[4]
                , (PictureBar) overBindings[2], (StyledPlayerView) overBindings[6], (RelativeLayout) overBindings[3]
                , (CardView) overBindings[5], (TextView) overBindings[8], (TextView) overBindings[9]
                , (AutoStateInsetView) overBindings[1]
        );
        this.rootScroll = (NestedScrollView) overBindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on it.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, so nothing set here reaches the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object relatedObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
