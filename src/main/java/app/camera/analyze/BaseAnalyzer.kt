package app.camera.analyze

import app.service2.logging.LogFactory
import app.service2.logging.LogFactory.ScopedLogger

abstract class BaseAnalyzer<T> : Analyzer<T> {
    protected val logger: ScopedLogger by lazy { LogFactory.scoped(javaClass.simpleName) }
}
