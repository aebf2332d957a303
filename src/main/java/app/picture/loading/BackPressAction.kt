/*
 * When invoked, reports a "back" event and then finishes the activity that hosts the photo
 * confirmation fragment. The tracking call runs before finish in both branches.
 */
package app.picture.loading

import home.config.ShoppingState
import stat.base.EventPage
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker

internal class BackPressAction(private val fragment: PicConfirmFragment) : Function0<Unit> {
    override fun invoke() {
        val scene = EventPage.PHOTO_PAGE
        // New-guide flows report through the facelift tracker with the photo page scene. All
        // others send a task-process event with the literal page name.
        if (fragment.isNewGuide) {
            VideoFaceliftTracker.trackFaceliftClick(
                ShoppingState.resolveGoodsId(null),
                scene,
                "",
                "back",
                "",
                ""
            )
        } else {
            TaskProcessTracker.reportTaskProcess(
                ShoppingState.resolveGoodsId(null),
                "photo_page",
                "back",
                "",
                "",
                "",
                ""
            )
        }
        fragment.requireActivity().finish()
    }
}
