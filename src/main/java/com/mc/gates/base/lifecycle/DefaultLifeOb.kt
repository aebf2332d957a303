/*
 * Detaches a LiveData observer when the lifecycle it was bound to is destroyed, then unregisters
 * itself from that lifecycle, so neither registration outlives the owner.
 */
package com.mc.gates.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class DefaultLifeOb<T>(private val liveData: LiveData<T>,
                       private val observer: Observer<in T>,
                       private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        liveData.removeObserver(observer)
        // Removing itself as well makes this a one-shot cleanup.
        lifecycle.removeObserver(this)
    }
}
