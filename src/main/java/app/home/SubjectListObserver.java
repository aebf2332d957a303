/*
 * Fills the explore item fragment's InterestProvider adapter with each non-empty subject list and
 * logs the list under the camera:core: scope.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.home.adapter.InterestProvider;

import app.service2.log.LogFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectListObserver implements Observer {
    public final ExploreItemFragment viewModel;

    @Override
    public final void onChanged(Object o) {
        ExploreItemFragment context = this.viewModel;
        List it = (List) o;
        // Null or empty lists are dropped, so the adapter keeps its last list rather than being
        // cleared.
        if (it != null && !it.isEmpty()) {
            LogFactory.ScopedLogger logger = LogFactory.scoped("camera:core:");
            Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
            logger.log(java.lang.String.valueOf("subject list : " + it));
            ((InterestProvider) context.getAdapterLazy().getValue()).setList(it);
        }
    }

    public SubjectListObserver(ExploreItemFragment viewModel) {
        this.viewModel = viewModel;
    }
}
