package app.config.crypto

/** Lower-case hex digits, indexed by nibble value 0..15. */
object HexUtils {
    @JvmField
    val digits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
