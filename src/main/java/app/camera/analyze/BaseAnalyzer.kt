/*
 * Gives each analyzer subclass a lazily created logger scoped to its class's simple name.
 */
package app.camera.analyze

import app.service2.log.LogFactory
import app.service2.log.LogFactory.ScopedLogger

abstract class BaseAnalyzer<T> : Analyzer<T> {
    protected val logger: ScopedLogger by lazy { LogFactory.scoped(javaClass.simpleName) }
}
