package app.privacy.presenter

import app.privacy.BaseSplashFragment
import java.util.WeakHashMap

/**
 * Presenter of the splash screen: the start-up steps reach it through [presenter]. It holds the
 * splash fragment it serves.
 */
class SplashPresenter(val fragment: BaseSplashFragment<*>)

private val presenters = WeakHashMap<BaseSplashFragment<*>, SplashPresenter>()

/**
 * The splash fragment's presenter, made on first use and kept while the fragment lives.
 */
fun BaseSplashFragment<*>.presenter(): SplashPresenter = synchronized(presenters) {
    presenters.getOrPut(this) { SplashPresenter(this) }
}
