package app.core.lifecycle

import androidx.lifecycle.LifecycleOwner

/** Callbacks for each lifecycle event of a [LifecycleOwner] (added through ObscureDefaultLifecycleObserverWrapper). */
interface LifecycleCallbacks {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
}
