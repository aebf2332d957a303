package app.service2.util

import app.service2.modular.base.ModularBase

/**
 * Gives the display name (application label) of an installed package, e.g. for the ad SDK's app
 * settings.
 */
class AppNameResolver private constructor() {

    /** The label of [packageName]; the package name itself when the package is not found. */
    fun getAppName(packageName: String): String {
        val pm = ModularBase.app.packageManager
        return try {
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: Exception) {
            packageName
        }
    }

    companion object {
        val instance: AppNameResolver by lazy { AppNameResolver() }
    }
}
