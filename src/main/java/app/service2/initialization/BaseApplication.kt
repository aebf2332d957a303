package app.service2.initialization

import android.app.Application
import android.content.Context

/**
 * Base of the app's Application; the app class extends it and does its own start-up in onCreate.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The app-context holder (AppContext, written under the storage/context issue) is to be
        // set here, before any other start-up code runs.
    }
}
