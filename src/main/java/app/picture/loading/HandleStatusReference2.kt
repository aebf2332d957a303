package app.picture.loading

import androidx.lifecycle.MutableLiveData

class HandleStatusReference2(private val receiver: ResultVideoFragment) :
    Function1<MutableLiveData<Any>, Unit> {
    override fun invoke(liveData: MutableLiveData<Any>) {
        // Tied to the view lifecycle, so observing stops when the view is destroyed.
        liveData.observe(receiver.viewLifecycleOwner, ReadyStateObserver(receiver))
    }
}
