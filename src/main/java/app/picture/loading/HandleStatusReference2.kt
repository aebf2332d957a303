/*
 * Subscribes a ReadyStateObserver to a play-status LiveData, scoped to the video fragment's view
 * lifecycle so observation stops with the view.
 */
package app.picture.loading

import androidx.lifecycle.MutableLiveData
import app.video.player.PlayStatus

class HandleStatusReference2(private val receiver: ResultVideoFragment) :
    Function1<MutableLiveData<PlayStatus>, Unit> {
    override fun invoke(liveData: MutableLiveData<PlayStatus>) {
        liveData.observe(receiver.viewLifecycleOwner, ReadyStateObserver(receiver))
    }
}
