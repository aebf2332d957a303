/*
 * LiveData observer that closes the pop helper activity when the observed ad state ends the ad.
 * Ordinals 0 and 1 finish it with an "ad fail" log. Any other state finishes it with an "ad
 * finish" log only when isResettable() is true; otherwise the activity stays open.
 */
package app.pop.activity;

import androidx.lifecycle.Observer;

import com.mc.gates.ad_turbo.manager.pop.PopHelperActivity;

import app.info.AdLogTag;
import ad.slot.AdState;

import app.service2.log.LogWriter;


public final class PopStateObserver implements Observer {
    public final PopHelperActivity activity;

    public PopStateObserver(PopHelperActivity popHelperActivity) {
        this.activity = popHelperActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PopHelperActivity popHelperActivity = this.activity;
        // The cast is unchecked, so the observed value must be an AdState.
        AdState adState = (AdState) obj;
        int i = 0;
        int popType = PopHelperActivity.popType;
        int ordinal = adState.ordinal();
        // the first two states mean the ad failed
        if (ordinal == 0 || ordinal == 1) {
            i = 1;
        }
        if (i != 0) {
            LogWriter.write(AdLogTag.INSTANCE, "PopHelperActivity::", "ad fail", null);
            popHelperActivity.finish();
        } else if (!adState.isResettable()) {
        } else {
            LogWriter.write(AdLogTag.INSTANCE, "PopHelperActivity::", "ad finish", null);
            popHelperActivity.finish();
        }
    }
}
