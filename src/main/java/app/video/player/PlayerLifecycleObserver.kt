/*
 * Ties a VideoPlayerController to a host lifecycle: pause stops the view and the player, resume
 * restarts them, and destroy releases the player and reports COMPLETE.
 */
package app.video.player

import android.opengl.GLSurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class PlayerLifecycleObserver(private val controller: VideoPlayerController) :
    LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    controller.videoView.onPause()
                    controller.pause()
                }

                Lifecycle.Event.ON_RESUME -> {
                    val surface = controller.videoView.videoSurfaceView
                    // GLSurfaceView.onResume restarts its render thread, and other surface types
                    // skip this step.
                    if (surface is GLSurfaceView) {
                        surface.onResume()
                    }
                    controller.play()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    controller.videoView.getOverlayFrameLayout()?.removeAllViews()
                    // After release the player cannot be reused, so playing again needs a new
                    // controller, since the controller builds its only player in init.
                    controller.videoPlayer.release()
                    controller.playStateLiveData.value = PlayStatus(PlayerState.COMPLETE)
                }

                else -> {}
            }
        }
    }
