package app.config.crypto

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Signs request content for the settings service: HMAC-SHA1 with the secret key, as lower-case hex. */
object SignatureUtils {
    /** Throws when [secretKey] is null or empty (the request then goes unsigned). */
    @JvmStatic
    fun sign(content: ByteArray, secretKey: String?): String {
        require(!secretKey.isNullOrEmpty()) { "no secret key" }
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        val digest = mac.doFinal(content)
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            sb.append(HexUtils.digits[(b.toInt() and 0xf0) ushr 4])
            sb.append(HexUtils.digits[b.toInt() and 0x0f])
        }
        return sb.toString()
    }
}
