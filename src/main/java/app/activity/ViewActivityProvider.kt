/*
 * Finds the Activity behind a ViewGroup by unwrapping the chain of Contexts attached to its view.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup

/**
 * 使用 View 的 Context 来获取 Activity
 */
class ViewActivityProvider(private val viewGroup: ViewGroup) : ActivityProvider {
    override fun getActivity(): Activity? {
        var context = viewGroup.context
        // Follows ContextWrapper base contexts until an Activity turns up. It stops with null at
        // an Application or Service, or at a context that is not a wrapper, since unwrapping those
        // reaches no Activity.
        while (context != null) {
            if (context is Activity) {
                return context
            }
            if (context is Application || context is Service) {
                break
            }
            context = if (context is ContextWrapper) {
                context.baseContext
            } else {
                null
            }
        }
        return null
    }
}
