/*
 * Decrypts Base64 text with AES in CBC mode using a UTF-8 key and IV; buildKey right-pads short
 * keys with '0' characters before decrypt uses them.
 */
package app.crypto

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtil {

    @JvmField
    val CHARSET: Charset = Charset.forName("UTF-8")

    @JvmStatic
    fun decrypt(content: String, secretKey: String, ivParameter: String): String {
        // Decoding happens before the try, so Base64 errors propagate without the stack trace
        // being printed.
        var result: ByteArray = Base64.decode(content, Base64.NO_WRAP)
        try {
            val key = buildKey(secretKey)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val iv = IvParameterSpec(ivParameter.toByteArray(CHARSET))
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            result = cipher.doFinal(result)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return String(result, CHARSET)
    }

    @JvmStatic
    fun buildKey(key: String): SecretKeySpec {
        var key = key
        val length = key.length
        // Keys under 16 characters are padded to 16, e.g. "abc" gains 13 zeros; longer keys pass
        // unchanged, so their UTF-8 byte length decides the AES key size.
        if (length < 16) {
            val builder = StringBuilder(key)
            for (i in 0 until 16 - length) {
                builder.append("0")
            }
            key = builder.toString()
        }
        val bytes = key.toByteArray(CHARSET)
        return SecretKeySpec(bytes, "AES")
    }
}
