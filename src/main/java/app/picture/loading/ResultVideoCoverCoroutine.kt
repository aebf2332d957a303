/*
 * Hides the video cover once playback reports READY. The loading indicator is dismissed on every
 * status, ready or not.
 */
package app.picture.loading

import android.view.View
import app.databinding.VideoCardBaseBinding
import app.video.player.PlayStatus
import app.video.player.PlayerState

internal fun ResultVideoFragment.onPlayStatusReady(status: PlayStatus) {
    if (status.state == PlayerState.READY) {
        (mBinding as VideoCardBaseBinding).cover.visibility = View.GONE
    }
    this.dismissLoading()
}
