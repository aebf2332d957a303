package app.picture.loading

import androidx.lifecycle.MutableLiveData
import app.video.player.PlayStatus

/**
 * Hands the preview player's status to [PlayerStateObserver] for as long as the loading page's view
 * lives.
 */
class VideoPlayCallback(private val page: PictureLoadingFragment) : (MutableLiveData<PlayStatus>) -> Unit {
    override fun invoke(liveData: MutableLiveData<PlayStatus>) {
        liveData.observe(page.viewLifecycleOwner, PlayerStateObserver(page))
    }
}
