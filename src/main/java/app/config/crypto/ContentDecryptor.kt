package app.config.crypto

import app.crypto.AesUtil

/**
 * Decrypts the settings cache file: AES/CBC of the Base64 text, keyed by the secret key, whose
 * first 16 characters (padded with '0') are the IV.
 */
object ContentDecryptor {
    /** The plain text, or null when it can't be decrypted. */
    @JvmStatic
    fun decrypt(secretKey: String, content: String): String? {
        return try {
            AesUtil.decrypt(content, secretKey, secretKey.padEnd(16, '0').substring(0, 16))
        } catch (e: Exception) {
            null
        }
    }
}
