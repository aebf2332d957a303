/*
 * Handles a numeric result tied to a back action on the picture loading screen. A result of -2
 * records a back click and closes the host activity at once. Any other value, null included, sets
 * the fragment's allowFinish flag and leaves the decision to checkAndFinish;
 * TransferResultObserver calls the same checkAndFinish after setting isReady.
 */
package app.picture.loading;

import io.reactivex.rxjava3.functions.Consumer;

import home.config.ShoppingState;
import stat.base.EventPage;
import app.tracking.event.TaskProcessTracker;
import app.tracking.event.VideoFaceliftTracker;

public final class BackPressConsumer implements Consumer {
    public final PictureLoadingFragment owner;

    public BackPressConsumer(PictureLoadingFragment pictureLoadingFragment) {
        this.owner = pictureLoadingFragment;
    }

    @Override
    public final void accept(Object obj) {
        PictureLoadingFragment pictureLoadingFragment = this.owner;
        Integer num = (Integer) obj;
        EventPage page = EventPage.LOADING_PAGE;
        // Null takes this branch too, so only an explicit -2 counts as backing out.
        if (num == null || num.intValue() != -2) {
            pictureLoadingFragment.allowFinish = true;
            pictureLoadingFragment.checkAndFinish();
            return;
        }
        // The new-guide flow reports to the facelift tracker and the other flow to the
        // task-process tracker; both resolve the goods id with a null works argument.
        if (pictureLoadingFragment.isNewGuide) {
            VideoFaceliftTracker.INSTANCE.trackFaceliftClick(ShoppingState.INSTANCE.resolveGoodsId(null), page, "", "back", "", "");
        } else {
            TaskProcessTracker taskProcessTracker = TaskProcessTracker.INSTANCE;
            ShoppingState shoppingState = ShoppingState.INSTANCE;
            String goodsId = shoppingState.resolveGoodsId(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
            taskProcessTracker.reportTaskProcess(goodsId, "loading_page", "back", "", "", "", "");
        }
        // Finishing comes after either tracker call, so the back click is recorded before the
        // activity closes.
        pictureLoadingFragment.requireActivity().finish();
    }
}
