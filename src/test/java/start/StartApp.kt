package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.binfencamera.android.R
import com.dn.sharingan.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (left out of the test suite): starts the stand-in server, then the
 * launcher activity, agrees to the privacy dialog, opens the screens the app starts, and prints
 * what each shows; the last open screen is saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start(0)
        // Native graphics set up their JNI constants on the first stream decode; it is made here on
        // the main thread, as a first decode on the image loader's thread aborts the JVM.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        BitmapFactory.decodeStream(png.toByteArray().inputStream())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            pass(1000)
            show(splash)
            agreeToDialogs(splash)
            pass(3000)
            var last: Activity = splash
            var next: Intent? = shadowOf(splash).nextStartedActivity
            while (next != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, next).setup().get()
                pass(1000)
                show(activity)
                if (!activity.isFinishing) last = activity
                next = shadowOf(splash).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            }
            save(last.window.decorView, File("target/start-screen.png"))
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper (and the start steps' background work) for [ms] of app time. */
    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            left -= 100
        }
    }

    private fun agreeToDialogs(activity: FragmentActivity) {
        for (f in activity.supportFragmentManager.fragments) {
            if (f is DialogFragment && f.showsDialog) {
                println("dialog: ${f.javaClass.name}")
                f.dialog?.window?.decorView?.let { texts(it, "  ") }
                f.dialog?.findViewById<View>(R.id.positive)?.performClick()
                println("  (agreed)")
                ShadowLooper.idleMainLooper()
            }
        }
    }

    private fun show(activity: Activity) {
        println("screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
        texts(activity.window.decorView, "  ")
    }

    private fun texts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), indent)
    }

    private fun save(view: View, file: File) {
        val w = view.width.takeIf { it > 0 } ?: 1080
        val h = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path}")
    }
}
