package app.context

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Holds the application context for code that has no Context of its own. The app's Application
 * (BaseApplication) sets it through [init] as its base context is attached; without that (an
 * Application of another class) it is taken from the running process's Application.
 */
object AppContext {

    @Volatile
    private var application: Application? = null

    /** Called from the Application's attachBaseContext. */
    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application {
        application?.let { return it }
        return currentApplication()?.also { application = it }
            ?: throw IllegalStateException("AppContext used before the Application was created")
    }

    @JvmStatic
    fun getContext(): Context = getApplication()

    @JvmStatic
    fun getAppContext(): Context = getApplication()

    @JvmStatic
    fun get(): Context = getApplication()

    @JvmStatic
    fun context(): Context = getApplication()

    /** The activity behind [context] (unwrapping ContextWrappers) as a lifecycle owner. */
    @JvmStatic
    fun lifecycleOwner(context: Context): LifecycleOwner =
        findActivity(context) ?: throw IllegalArgumentException("$context is not inside a FragmentActivity")

    /** The support fragment manager of the activity behind [context]. */
    @JvmStatic
    fun fragmentManager(context: Context): FragmentManager =
        (findActivity(context) ?: throw IllegalArgumentException("$context is not inside a FragmentActivity"))
            .supportFragmentManager

    private fun findActivity(context: Context): FragmentActivity? {
        var c: Context? = context
        while (c != null) {
            if (c is FragmentActivity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Application
    } catch (e: Exception) {
        null
    }
}
