/*
 * Forwards each lifecycle event of an owner to the matching method of the wrapped callbacks,
 * passing the owner along. ON_ANY is not forwarded.
 */
package com.calrinex.core.life

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.lifecycle.LifecycleCallbacks

/** A lifecycle observer that hands each event to the matching method of [callbacks]. */
class ObscureDefaultLifecycleObserverWrapper(private val callbacks: LifecycleCallbacks) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> callbacks.onCreate(source)
            Lifecycle.Event.ON_START -> callbacks.onStart(source)
            Lifecycle.Event.ON_RESUME -> callbacks.onResume(source)
            Lifecycle.Event.ON_PAUSE -> callbacks.onPause(source)
            Lifecycle.Event.ON_STOP -> callbacks.onStop(source)
            Lifecycle.Event.ON_DESTROY -> callbacks.onDestroy(source)
            // The when must cover every event, so ON_ANY needs a branch, but it has no callback
            // and does nothing.
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
