package com.mc.gates.ad_turbo.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.core.callback.IBaseAd

/**
 * Ties a shown ad to the screen showing it: the ad pauses with the screen and is destroyed with
 * it, after which this observer removes itself.
 */
class MaterialLifecycleObserver(private val ad: IBaseAd) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        ad.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        ad.destroy()
    }
}
