/*
 * Handles the camera permission result. It first reports "agree" or "disagree" to the tracker
 * chosen by the fragment's isNewGuide. On a grant it selects the front camera, resets the state to
 * Idle, attaches a FaceAnalyzer and the fragment as listener, and then starts the controller on
 * the saved surface. On a denial it shows a toast and closes the activity.
 */
package app.picture.camera

import android.graphics.SurfaceTexture
import android.widget.Toast
import app.camera.CameraSettings
import app.camera.CameraState
import app.camera.analyze.FaceAnalyzer
import home.config.ShoppingState
import stat.base.EventPage
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker

class CameraPermissionCallback(
    private val fragment: CameraFragment,
    private val surfaceTexture: SurfaceTexture
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        val eventPage = EventPage.PHOTO_PAGE
        if (fragment.isNewGuide) {
            VideoFaceliftTracker.trackFaceliftClick(
                ShoppingState.resolveGoodsId(null),
                eventPage,
                param5 = if (granted) "agree" else "disagree"
            )
        } else {
            TaskProcessTracker.reportTaskProcess(
                p3 = "photo_page",
                p2 = ShoppingState.resolveGoodsId(null),
                p5 = if (granted) "agree" else "disagree"
            )
        }
        if (granted) {
            val settings = CameraSettings.getInstance()
            settings.useFrontCamera = true
            val currentSettings = CameraSettings.getInstance()
            currentSettings.state = CameraState.Idle
            // The analyzer and listener are set before startCamera so that they are in place when
            // frames begin.
            with(fragment.cameraControllerLazy) {
                analyzer = FaceAnalyzer()
                listener = fragment
            }
            fragment.cameraControllerLazy.startCamera(surfaceTexture)
        } else {
            Toast.makeText(fragment.requireContext(), "没有相机权限，无法预览", Toast.LENGTH_SHORT).show()
            // Without the permission there is no preview to show, so the host activity is closed.
            fragment.requireActivity().finish()
        }
    }
}
