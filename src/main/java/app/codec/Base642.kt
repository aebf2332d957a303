package app.codec

import java.util.Base64

/**
 * Base64 over byte arrays, without line breaks and with padding.
 */
object Base642 {
    /** The Base64 text of [bytes] as bytes; [urlSafe] picks the URL-safe alphabet. */
    fun encode(bytes: ByteArray, urlSafe: Boolean): ByteArray =
        (if (urlSafe) Base64.getUrlEncoder() else Base64.getEncoder()).encode(bytes)
}
