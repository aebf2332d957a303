package app.util.callback

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.permission.EnsureAllTransformer
import app.permission.Permission
import app.permission.RequestEachTransformer
import app.permission.RxPermissions
import io.reactivex.rxjava3.core.Observable

/**
 * Runtime permissions of the album, camera and save flows, asked through the RxPermissions port
 * (app.permission) from a fragment.
 */
object PermissionHelper {

    /** Reading (and, before Android 10, writing) the shared pictures. */
    val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Asks for [permissions] (the system asks only for those not yet granted) and calls
     * [callback] with true when all are granted.
     */
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        Observable.just<Any>(RxPermissions.LOCK)
            .compose(EnsureAllTransformer(RxPermissions(fragment), permissions))
            .subscribe({ callback(it) }, { callback(false) })
    }

    /** Calls [callback] with whether all [permissions] are granted now, asking for nothing. */
    fun checkPermissions(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        callback(permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        })
    }

    /**
     * Asks for [permissions] and reports the merged result: [permissionCallback] always, then
     * [permissionGroupCallback] when all are granted, [permissionDeniedCallback] when one is denied
     * and may be asked again, and [neverAskCallback] (or, without it, [permissionDeniedCallback])
     * when one is denied for good.
     */
    fun request(
        fragment: Fragment,
        permissions: Array<String>,
        permissionCallback: ((Permission) -> Unit)? = null,
        permissionGroupCallback: ((Permission) -> Unit)? = null,
        permissionDeniedCallback: (() -> Unit)? = null,
        neverAskCallback: (() -> Unit)? = null
    ) {
        Observable.just<Any>(RxPermissions.LOCK)
            .compose(RequestEachTransformer(RxPermissions(fragment), permissions))
            .subscribe({ permission ->
                permissionCallback?.invoke(permission)
                when {
                    permission.granted -> permissionGroupCallback?.invoke(permission)
                    permission.shouldShowRationale -> permissionDeniedCallback?.invoke()
                    else -> (neverAskCallback ?: permissionDeniedCallback)?.invoke()
                }
            }, { permissionDeniedCallback?.invoke() })
    }
}
