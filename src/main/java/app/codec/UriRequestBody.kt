/*
 * Streams the content behind a Uri as an OkHttp request body, opening a new stream from the app's
 * ContentResolver each time writeTo runs.
 */
package app.codec

import android.net.Uri
import app.image.util.UriSizes
import app.service2.modular.base.ModularBase
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class UriRequestBody(private val mediaType: MediaType, private val uri: Uri) : RequestBody() {
  override fun contentType() = mediaType
  // An unknown size (0) is sent as -1, so the body goes out chunked.
  override fun contentLength() = UriSizes.size(uri).takeIf { it > 0 } ?: -1L
  override fun writeTo(sink: BufferedSink) {
    val inputStream = ModularBase.app.applicationContext.contentResolver.openInputStream(uri)
    // A null stream from the resolver writes nothing, so the body goes out empty.
    inputStream?.use {
      val source = it.source()
      source.use { sink.writeAll(source) }
    }
  }
}
