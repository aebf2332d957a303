/*
 * Logs each emitted list under the vision: tag and, when the list is not null, replaces the
 * contents of the fragment's goods adapter with it through setList.
 */
package app.home2;

import androidx.lifecycle.Observer;

import app.service2.log.LogFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerDataObserver implements Observer {
    public final HomeFragment owner;

    public BannerDataObserver(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.owner;
        List list = (List) obj;
        // The list is logged before the null check, so a null emission still produces a log line
        // that reads null.
        String message = "组装数据完毕: " + list;
        Intrinsics.checkNotNullParameter(message, "msg");
        LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
        Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
        logger.logWriter.log("", message, null);
        if (list != null) {
            homeFragment.getGoodsAdapter().setList(list);
        }
    }
}
