/*
 * Same tap behaviour as DislikeClickListener, except that the dislike result reaches the
 * DislikeListener through a DislikeCallbackAdapterB.
 */
package ad.gomore.template;

import android.view.View;

import com.bytedance.msdk.api.v2.GMAdDislike;

import app.ad.api.listener.DislikeListener;

public final class DislikeClickListenerAlt implements View.OnClickListener {

    public final GMAdDislike dislike;
    public final DislikeListener listener;

    public DislikeClickListenerAlt(GMAdDislike gMAdDislike, DislikeListener dislikeListener) {
        this.dislike = gMAdDislike;
        this.listener = dislikeListener;
    }

    /**
     * Each tap shows the dialog and then sets a newly built DislikeCallbackAdapterB as its
     * callback. A null dislike skips both steps.
     */
    @Override
    public final void onClick(View view) {
        if (this.dislike != null) {
            this.dislike.showDislikeDialog();
        }
        if (this.dislike != null) {
            this.dislike.setDislikeCallback(new DislikeCallbackAdapterB(this.listener));
        }
    }
}
