package com.mc.gates.ad_turbo.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [task] when the screen resumes; with [once] only the first time, after which the observer
 * removes itself. A screen destroyed first never runs it.
 */
class OnResumeRunObserver(private val once: Boolean, private val task: Runnable) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (once) owner.lifecycle.removeObserver(this)
        task.run()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
