/*
 * Maps UI state changes on the result photo screen to the loading indicator: a loading state shows
 * it with empty text, an error state dismisses it, and any other state, null included, is only
 * logged at error level in its string form.
 */
package app.picture.loading;

import androidx.lifecycle.Observer;

import app.service2.log.LogFactory;
import app.base.ui.state.UiState;
import app.base.ui.state.UiStateError;
import app.base.ui.state.UiStateLoading;
import base.fragment.BaseLoadingFragment;

public final class ResultStateObserver implements Observer {
    public final ResultPhotoFragment owner;

    public ResultStateObserver(ResultPhotoFragment resultPhotoFragment) {
        this.owner = resultPhotoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLoadingFragment loadingFragment = this.owner;
        UiState uiState = (UiState) obj;
        if (uiState instanceof UiStateLoading) {
            loadingFragment.showLoading("");
        } else if (uiState instanceof UiStateError) {
            loadingFragment.dismissLoading();
        } else {
            // String.valueOf turns a null state into the text null, so the log call always gets a
            // string.
            String message = String.valueOf(uiState);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
            LogFactory.ScopedLogger scoped = LogFactory.scoped("vision:");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
            scoped.printer.error("", message, null);
        }
    }
}
