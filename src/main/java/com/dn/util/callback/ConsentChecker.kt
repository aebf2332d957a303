package com.dn.util.callback

import android.app.Activity
import app.service2.ServiceRouter
import app.util.consent.ConsentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tells whether the user has agreed to the privacy agreement.
 */
object ConsentChecker {

    /**
     * The stored consent, read off the main thread; false when nothing is stored or no
     * [ConsentStore] is registered. [activity] is the screen that asks.
     */
    suspend fun check(activity: Activity): Boolean = withContext(Dispatchers.IO) {
        ServiceRouter.getService(ConsentStore::class.java, "")?.isAccepted() ?: false
    }
}
