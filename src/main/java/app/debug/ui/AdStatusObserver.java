/*
 * Observer that renders ad status changes into the owning fragment's activityCfg text view as
 * three lines showing the enabled, external ad and ad open flags.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import app.config.api.ad.model.AdStatus;
import debug.ui.binding.TitleBindingBase;

public final class AdStatusObserver implements Observer {
    public final TitleFragment owner;

    public AdStatusObserver(TitleFragment titleFragment) {
        this.owner = titleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TitleFragment titleFragment = this.owner;
        // The cast throws ClassCastException if the observed data holds any other type.
        AdStatus adStatus = (AdStatus) obj;
        ((TitleBindingBase) titleFragment.getBinding()).activityCfg.setText(new StringBuilder("bh是否启用:").append(adStatus.isEnabled()).append("---\n 是否打开外广:").append(adStatus.isExternalAdOpen()).append("---\n 是否打开广告:").append(adStatus.isAdOpen()).toString());
    }
}
