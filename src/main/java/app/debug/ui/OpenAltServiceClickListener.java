/*
 * Click listener that looks up the alternate service entry and navigates the activity to its URL.
 */
package app.debug.ui;

import com.calrinex.ui.ext.NavigationKt;
import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.config.api.alt.AltServiceEntry;
import app.config.service.ServiceEntry;
import app.service2.ServiceRouter;

public final class OpenAltServiceClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenAltServiceClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ServiceRouter serviceRouter = ServiceRouter.INSTANCE;
        // Falls back to an empty target when no entry is registered under the empty name or its
        // URL is null; navigateTo then receives an empty string.
        String target = "";
        ServiceEntry findService = (AltServiceEntry) serviceRouter.findService(AltServiceEntry.class, "");
        if (findService != null) {
            String url = findService.getUrl();
            if (url != null) {
                target = url;
            }
        }
        NavigationKt.navigateTo(activity, target);
    }
}
