/*
 * Decides per uri whether ImageCompressor may compress it. compress returns rejected uris
 * unchanged.
 */
package app.image.compress

import android.net.Uri

interface UriFilter {
    fun accept(uri: Uri?): Boolean
}
