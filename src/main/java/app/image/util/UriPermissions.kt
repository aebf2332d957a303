package app.image.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import app.context.AppContext
import app.service2.log.LogFactory

/**
 * Read permission of the app on a content [Uri] while the compressor reads it, and the logger of
 * the compress module.
 */
object UriPermissions {

    private const val FLAG = Intent.FLAG_GRANT_READ_URI_PERMISSION

    @JvmStatic
    fun logger(): LogFactory.ScopedLogger = LogFactory.scoped("file:compress:")

    /**
     * True when the app already may read [uri]; otherwise read permission is granted to the app's
     * own package and false is returned (the caller revokes it when done).
     */
    @JvmStatic
    fun hasPermission(uri: Uri): Boolean {
        val context = AppContext.getContext()
        val granted = context.checkUriPermission(uri, Process.myPid(), Process.myUid(), FLAG) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            context.grantUriPermission(context.packageName, uri, FLAG)
        }
        return granted
    }

    /** Takes back the read permission [hasPermission] granted on [uri]. */
    @JvmStatic
    fun revoke(uri: Uri) {
        AppContext.getContext().revokeUriPermission(uri, FLAG)
    }
}
