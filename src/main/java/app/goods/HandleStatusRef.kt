package app.goods

import androidx.lifecycle.MutableLiveData

internal class HandleStatusRef(private val receiver: DrawFragment):Function1<MutableLiveData<Any>, Unit>{
    /**
     * Scoped to the view lifecycle, so updates stop once the fragment's view is destroyed.
     */
    override fun invoke(data: MutableLiveData<Any>) =
        data.observe(receiver.viewLifecycleOwner, PlayStateObserver(receiver))
}
