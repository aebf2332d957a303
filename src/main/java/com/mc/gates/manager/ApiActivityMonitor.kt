/*
 * Keeps one process-wide record of activity state. When registered with the application,
 * ActivityTracker tracks which activities are created and resumed and which one was resumed most
 * recently, then forwards each callback to the listeners in callbacks. When attached to a
 * lifecycle, LifecycleChecker mirrors ON_START and ON_STOP into the foreground LiveData.
 */
package com.mc.gates.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

class ApiActivityMonitor private constructor() {
    companion object {
        /**
         * lazy gives one synchronized creation on first access to instance.
         */
        private val instanceLazy = lazy { ApiActivityMonitor() }

        val instance by instanceLazy
    }

    /**
     * Listeners receive each event only after this class has updated its own sets.
     */
    private val callbacks = ArrayList<Application.ActivityLifecycleCallbacks>()

    /**
     * ArraySet keeps each activity at most once and holds a strong reference until
     * onActivityDestroyed removes it.
     */
    private val createdActivities = ArraySet<Activity>()

    private val resumedActivities = ArraySet<Activity>()

    /**
     * Cleared only when the tracked activity itself stops or is destroyed. If B opens over A, the
     * sequence is A paused, B resumed (this becomes B), then A stopped; since A is not B, this
     * stays B.
     */
    private var resumedActivity: Activity? = null

    /**
     * Starts false and changes only through LifecycleChecker.
     */
    val foreground = MutableLiveData(false)

    var debugEnabled = false

    inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (debugEnabled) Log.d("gates:activity", "onActivityCreated, $activity")
            createdActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (debugEnabled) Log.d("gates:activity", "onActivityDestroyed, $activity")
            if (resumedActivity == activity) {
                resumedActivity = null
            }
            createdActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (debugEnabled) Log.d("gates:activity", "onActivityPaused, $activity")
            // Pausing drops the activity from resumedActivities but leaves resumedActivity set
            // until stop or destroy.
            resumedActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (debugEnabled) Log.d("gates:activity", "onActivityResumed, $activity")
            // The latest resume wins, even if another activity is still in resumedActivities.
            resumedActivity = activity
            resumedActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            if (debugEnabled) Log.d("gates:activity", "onActivitySaveInstanceState, $activity")
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (debugEnabled) Log.d("gates:activity", "onActivityStarted, $activity")
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (debugEnabled) Log.d("gates:activity", "onActivityStopped, $activity")
            if (resumedActivity == activity) {
                resumedActivity = null
            }
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }

    inner class LifecycleChecker : LifecycleObserver {
        /**
         * Setting LiveData.value requires the main thread, so the lifecycle driving these events
         * must dispatch there.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            if (debugEnabled) Log.d("gates:activity", "onAppBackground")
            foreground.value = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            if (debugEnabled) Log.d("gates:activity", "onAppForeground")
            foreground.value = true
        }
    }
}
