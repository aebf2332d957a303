/*
 * Maps platform names, matched case-insensitively, to a single spelling each; for example pangolin
 * becomes pangle and mjuhe becomes gromore, while an unknown name comes back unchanged, in its
 * original case.
 */
package ad.slot

//标准化平台名称 ["admob","baidu","gdt","gromore","kuaishou","mobvista","pangle", "TopOn"]
object PlatformNameMapper {
    fun normalizePlatformName(name: String): String {
        return when (name.lowercase()) {
            "pangolin", "pangle" -> "pangle"
            "mobvista" -> "mobvista"
            "gdt" -> "GDT"
            "admob" -> "admob"
            "baidu" -> "Baidu"
            "topon" -> "TopOn"
            "mjuhe" -> "gromore"
            "kuaishou" -> "kuaishou"
            "facebook" -> "facebook"
            "applovin" -> "applovin"
            else -> name
        }
    }
}
