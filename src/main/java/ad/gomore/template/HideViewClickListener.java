/*
 * Click handler that collapses the ad container owned by a DislikeListener and then tells that
 * same listener its state has changed.
 */
package ad.gomore.template;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

import app.ad.api.listener.DislikeListener;

public final class HideViewClickListener implements View.OnClickListener {

    public final DislikeListener listener;

    public HideViewClickListener(DislikeListener dislikeListener) {
        this.listener = dislikeListener;
    }

    @Override
    public final void onClick(View view) {
        // hide the ad container, then report state change 5
        SoftReference<ViewGroup> containerRef = this.listener.getAdContainer();
        // The container is held through a SoftReference. If the reference is null or already
        // cleared, hiding is skipped rather than failing.
        View container = containerRef != null ? containerRef.get() : null;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        // This runs whether or not a container was found, so the listener hears of every click
        // even after its view has been collected.
        this.listener.onStateChange(5);
    }
}
