package app.home.ui

import androidx.lifecycle.MutableLiveData
import home.config.ShoppingState
import com.kit.ext.observeWith

class StatusObserverFunction(private val fragment: VideoDetailFragment) : (MutableLiveData<Any>) -> Unit {
    override fun invoke(data: MutableLiveData<Any>) {
        // Both observers are bound to the view lifecycle, so they stop when the detail view is
        // destroyed.
        data.observe(fragment.viewLifecycleOwner, PlayerStateObserver(fragment))
        ShoppingState.visibleLiveData.observeWith(fragment.viewLifecycleOwner, FinishObserver(fragment))
    }
}
