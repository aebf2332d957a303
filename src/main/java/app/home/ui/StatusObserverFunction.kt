/*
 * Attaches PlayerStateObserver to the given play-status LiveData and FinishObserver to
 * ShoppingState.visibleLiveData, both bound to the fragment's view lifecycle so they detach when
 * its view is destroyed.
 */
package app.home.ui

import androidx.lifecycle.MutableLiveData
import home.config.ShoppingState
import app.video.player.PlayStatus

class StatusObserverFunction(private val fragment: VideoDetailFragment) : (MutableLiveData<PlayStatus>) -> Unit {
    override fun invoke(data: MutableLiveData<PlayStatus>) {
        data.observe(fragment.viewLifecycleOwner, PlayerStateObserver(fragment))
        ShoppingState.visibleLiveData.observe(fragment.viewLifecycleOwner, FinishObserver(fragment))
    }
}
