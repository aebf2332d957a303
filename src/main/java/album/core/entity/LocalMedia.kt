package album.core.entity

/**
 * One image of the device's media store as the album lists it. [path] is the file the media store
 * names; the other paths (compressed, cut, Android Q copy, original, sandbox) are filled by later
 * steps that work on the image, and the album picks the most processed one that is set.
 */
data class LocalMedia(
    var path: String = "",
    var compressPath: String = "",
    var isCompressed: Boolean = false,
    var cut: Boolean = false,
    var cutPath: String = "",
    var androidQToPath: String = "",
    var isOriginal: Boolean = false,
    var originalPath: String = "",
    var sandboxPath: String = ""
)
