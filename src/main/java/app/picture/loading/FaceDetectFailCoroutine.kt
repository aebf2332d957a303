/*
 * Handles the face-detection outcome on the photo confirmation screen. Loading is dismissed in
 * every case. On failure the user sees a toast, a "fault" event goes to the tracker chosen by
 * isNewGuide, and the activity finishes.
 */
package app.picture.loading

import home.config.ShoppingState
import stat.base.EventPage
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import app.ui.util.showToast

internal fun PicConfirmFragment.onFaceDetectionResult(success: Boolean) {
    dismissLoading()
    if (success) return
    showToast("人脸检测失败")
    val from = EventPage.PHOTO_PAGE
    if (isNewGuide) {
        VideoFaceliftTracker.trackFaceliftClick(
            ShoppingState.resolveGoodsId(null),
            from,
            "",
            "enter_album",
            "fault",
            ""
        )
    } else {
        TaskProcessTracker.reportTaskProcess(
            "",
            ShoppingState.resolveGoodsId(null),
            "photo_page",
            "",
            "enter_album",
            "fault",
            ""
        )
    }
    requireActivity().finish()
}
