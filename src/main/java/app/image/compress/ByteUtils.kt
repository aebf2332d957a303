/*
 * Byte helpers for image compression: bytesToInt packs a run of bytes into an Int in either byte
 * order, and readAllBytes drains a stream into an array.
 */
package app.image.compress

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

internal object ByteUtils {
    /**
     * Each step shifts left eight bits and ORs in the next unsigned byte, so the first byte
     * visited is most significant: [0x01, 0x02] gives 258, or 513 with asJpeg.
     */
    fun bytesToInt(bytes: ByteArray, offset: Int, length: Int, asJpeg: Boolean): Int {
        var i = 0
        var n = offset
        var cursor = length
        // read backwards from the last byte of the range
        if (asJpeg) n += cursor - 1
        val shift = if (asJpeg) -1 else 1
        while (cursor-- > 0) {
            i = i shl 8 or (bytes[n].toInt() and 255)
            n += shift
        }
        return i
    }

    fun readAllBytes(inputStream: InputStream?): ByteArray {
        // A null stream or any read failure yields an empty array, dropping partial data.
        inputStream ?: return ByteArray(0)
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        try {
            while (true) {
                val read = inputStream.read(buf, 0, buf.size)
                if (read == -1) {
                    break
                }
                outputStream.write(buf, 0, read)
            }
        } catch (ex: Exception) {
            return ByteArray(0)
        } finally {
            try {
                outputStream.close()
            } catch (ignored: IOException) {
            }
        }
        return outputStream.toByteArray()
    }

    val EMPTY_BYTES = ByteArray(0)
}
