/*
 * Adapts compression listener events into one (code, uri) lambda and logs each outcome; success
 * forwards its values unchanged, while any error is reported as code 0 with no uri.
 */
package app.util.callback

import android.net.Uri
import app.image.compress.CompressCallback as CompressListener
import app.image.util.UriPermissions

class CompressCallback(private val onResult: (Int, Uri?) -> Unit) : CompressListener {

    override fun onSuccess(code: Int, uri: Uri?) {
        UriPermissions.logger().info("compressImage onSuccess $uri")
        onResult(code, uri)
    }

    override fun onError(throwable: Throwable?) {
        UriPermissions.logger().error("compressImage onError " + throwable?.message)
        onResult(0, null)
    }

    override fun onStart() {

    }

}
