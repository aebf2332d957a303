package app.service2.modular.base

import android.app.Application

/**
 * Process-wide holder of the Application for the app's modules, which read resources, the
 * content resolver and the package name through [app]. The application sets it as its base
 * context is attached; reading it before then throws (from Kotlin) or gives null (from Java).
 */
object ModularBase {
    lateinit var app: Application
}
