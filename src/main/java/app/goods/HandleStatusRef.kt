/*
 * Used as a function that observes a play-status LiveData with PlayStateObserver for the
 * fragment's view lifetime.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import app.video.player.PlayStatus

internal class HandleStatusRef(private val receiver: DrawFragment):Function1<MutableLiveData<PlayStatus>, Unit>{
    override fun invoke(data: MutableLiveData<PlayStatus>) =
        data.observe(receiver.viewLifecycleOwner, PlayStateObserver(receiver))
}
