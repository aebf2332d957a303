package common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.common.net.annotation.ApiField
import com.google.gson.annotations.SerializedName
import java.io.File
import java.lang.reflect.Modifier

/**
 * Helpers around activities, contexts and the app's files: lifecycle checks, the folders images
 * are saved and compressed into, media-scan notices, and the field map of a request object.
 */
object ActivityUtils {

    /** True when [activity] is finishing or already destroyed. */
    @JvmStatic
    fun isDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** False for a null context or one whose activity is finishing or destroyed. */
    @JvmStatic
    fun isValidContext(context: Context?): Boolean {
        var c: Context? = context ?: return false
        while (c is ContextWrapper) {
            if (c is Activity) return !isDestroyed(c)
            c = c.baseContext
        }
        return true
    }

    /** True for an http or https URL. */
    @JvmStatic
    fun isHttp(path: String?): Boolean =
        path != null && (path.startsWith("http://", true) || path.startsWith("https://", true))

    /** The app-private folder [name] (on external storage when there is one). */
    @JvmStatic
    fun getDirPath(context: Context, name: String): String =
        (context.getExternalFilesDir(name) ?: File(context.filesDir, name)).absolutePath

    /** The shared pictures folder [folderName], where saved images go. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getImageDir(context: Context, folderName: String): String {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            ?: context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: context.filesDir
        return File(pictures, folderName).absolutePath
    }

    /** A new, not yet existing path for a photo taken by the camera. */
    @JvmStatic
    fun photoPath(context: Context): String {
        val dir = File(getDirPath(context, Environment.DIRECTORY_PICTURES))
        dir.mkdirs()
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").absolutePath
    }

    /** Tells the media scanner about [uri] so galleries show it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun notifyMediaScan(context: Context, uri: Uri) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * The fields of [obj] marked with [ApiField] (or else Gson's SerializedName), under their API
     * names. Fields whose value is null are left out.
     */
    @JvmStatic
    fun toMap(obj: Any): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        var cls: Class<*>? = obj.javaClass
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                val name = field.getAnnotation(ApiField::class.java)?.value
                    ?: field.getAnnotation(SerializedName::class.java)?.value ?: continue
                field.isAccessible = true
                field.get(obj)?.let { map.putIfAbsent(name, it) }
            }
            cls = cls.superclass
        }
        return map
    }

    /**
     * Adds to [params] the event's name unless it sets one itself. The app's common event params
     * are not copied here: EventManager.send merges them into every event it sends.
     */
    @JvmStatic
    fun appendEventParams(params: MutableMap<String, String>, eventName: String) {
        params.putIfAbsent("event_name", eventName)
    }
}
