/*
 * Lets callers obtain an Activity, which may be null when none is reachable.
 */
package app.activity

import android.app.Activity

/**
 * 返回 Activity
 */
interface ActivityProvider {
    fun getActivity(): Activity?
}
