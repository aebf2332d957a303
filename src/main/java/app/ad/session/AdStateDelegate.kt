/*
 * Turns load callbacks and session updates into a filtered AdState stream, published on the main
 * thread to LiveData and a StateFlow. Four flags in StateGates decide which transitions pass. A
 * confirmed shown state triggers onShown, and every resettable state that passes triggers
 * onFinished.
 */
package app.ad.session

import androidx.lifecycle.MutableLiveData
import app.ad.core.GatesLiveManager
import app.ad.core.callback.AdCallback
import app.ad.core.callback.IBaseAd
import ad.slot.AdError2
import ad.slot.AdState
import app.ad.util.callback.OneArgConsumer
import ad.turbo.core.ZalsaRiaCore
import app.util.AtomicFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AdStateDelegate(
    private val onShown: OneArgConsumer<AdState>,
    private val onFinished: OneArgConsumer<AdState>,
) : AdCallback {

    val stateLiveData = MutableLiveData(AdState.INITIALIZED)
    private val stateFlow = MutableStateFlow(AdState.INITIALIZED)

    private val gates = StateGates()

    override fun onError(errCode: Int, errMsg: String) {
        updateState(AdState.LOAD_FAIL, AdError2(errCode, errMsg))
    }

    /**
     * Read once at construction. When maxRetries is 0, results arriving after a LOADED state has
     * passed are dropped.
     */
    private val preloadEnabled = GatesLiveManager.instance.maxRetries != 0

    override fun onResult(iBaseAd: IBaseAd) {
        if (!preloadEnabled) {
            if (gates.shownGate.get()) {
                return
            }
        }
        updateState(AdState.LOADED, AdError2.EMPTY)
    }

    override fun onLoaded() {
        updateState(AdState.LOADING, AdError2.EMPTY)
    }

    fun updateState(state: AdState, err: AdError2) {
        var confirmShownState = false
        // SHOWING-or-above is tested first, so a state that is also resettable is handled here
        // rather than in the next branch.
        when {
            // notify showing state
            state.isAtLeast(AdState.SHOWING) -> {
                gates.consumedGate.trySet()
                // onShown fires only if destroyedGate.trySet succeeds for a shown-or-above state.
                if (state.isAtLeast(AdState.SHOWN) && gates.destroyedGate.trySet()) {
                    confirmShownState = true
                }
            }
            // notify destroy state
            state.isResettable() -> {
                // Resettable states with codes from -1 to 1 are dropped once a LOADED-or-above
                // state has set shownGate.
                if (state.code in -1..1 && gates.shownGate.get()) {
                    return
                }
                // Once showingGate is already set, later resettable states are dropped, except
                // CLOSED.
                if (!gates.showingGate.trySet() && state != AdState.CLOSED) {
                    return
                }
            }
            // notify loaded state
            state.isAtLeast(AdState.LOADED) -> gates.shownGate.trySet()
        }

        // After consumedGate is set, any state coded below 3 is discarded, except SHOW_FAIL.
        if (state.code < 3 && gates.consumedGate.get() && state != AdState.SHOW_FAIL) {
            return
        }

        // Main.immediate runs inline when already on the main thread. Both holders are updated
        // before the callbacks, so listeners read the new value.
        ZalsaRiaCore.scope.launch(Dispatchers.Main.immediate) {
            stateFlow.value = state

            stateLiveData.value = state
            if (confirmShownState) {
                onShown.accept(state)
            }
            if (state.isResettable()) {
                onFinished.accept(state)
            }
        }
    }

    private class StateGates {
        val showingGate = AtomicFlag()

        val shownGate = AtomicFlag()

        val consumedGate = AtomicFlag()

        val destroyedGate = AtomicFlag()
    }
}
