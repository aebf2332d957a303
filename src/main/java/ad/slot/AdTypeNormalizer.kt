/*
 * Maps a type name case-insensitively to its canonical spelling, e.g. PlaqueVideo to plaqueVideo
 * and SPLASH to splash. Unknown names come back unchanged, not lowercased.
 */
package ad.slot

object AdTypeNormalizer {
    fun normalize(typeName: String): String{
        val lower = typeName.lowercase()
        val res = when(lower){
            "banner" -> "banner"
            "plaque" -> "plaque"
            // 目前已知的广告类型
            "splash" -> "splash"
            "msg" -> "msg"
            "draw" -> "draw"
            "video" -> "video"
            "yuans" -> "yuans"
            "plaquevideo" -> "plaqueVideo"
            else -> typeName
        }
        return  res
    }
}
