/*
 * Starts video playback in the draw fragment's player container when goods info arrives with a
 * display URL; a null response or a null or empty URL leaves the player as it is.
 */
package app.goods;

import androidx.lifecycle.Observer;

import app.video.player.VideoPlayerController;

import com.dn.stock.http.resp.GoodsInfoResp;


public final class GoodsInfoObserver implements Observer {
    public final DrawFragment fragment;

    @Override
    public final void onChanged(Object o) {
        DrawFragment context = this.fragment;
        GoodsInfoResp it = (GoodsInfoResp) o;
        if (it != null) {
            String displayUrl = it.getDisplayUrl();
            if (!(displayUrl == null || displayUrl.length() == 0)) {
                // A new HandleStatusRef bound to the fragment is made for each play request.
                context.getController().playVideo(
                        context.getPlayerContainer(),
                        it.getDisplayUrl(),
                        new HandleStatusRef(context)
                );
            }
        }
    }

    public GoodsInfoObserver(DrawFragment fragment) {
        this.fragment = fragment;
    }
}
