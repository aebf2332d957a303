/*
 * Keeps a nullable IAppCallback list on one registry, built on first access to lazyInstance.
 */
package app.callback2

import app.callback2.IAppCallback

class AppCallbackRegistry {

    @JvmField
    var callbacks: List<IAppCallback>? = null

    companion object {
        @JvmField
        val lazyInstance: Lazy<AppCallbackRegistry> = lazy {
            AppCallbackRegistry()
        }
    }
}
