/*
 * Shows the confirm screen's loading indicator for a loading state and logs every other state,
 * null included, as an error string.
 */
package app.picture.loading;

import androidx.lifecycle.Observer;

import app.service2.log.LogFactory;
import app.base.ui.state.UiState;
import app.base.ui.state.UiStateLoading;
import base.fragment.BaseLoadingFragment;

public final class StateObserver implements Observer {
    public final PicConfirmFragment owner;

    public StateObserver(PicConfirmFragment picConfirmFragment) {
        this.owner = picConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLoadingFragment loadingFragment = this.owner;
        UiState uiState = (UiState) obj;
        if (uiState instanceof UiStateLoading) {
            loadingFragment.showLoading("");
        } else {
            // No branch here dismisses the indicator, unlike ResultStateObserver.
            LogFactory.e(String.valueOf(uiState));
        }
    }
}
