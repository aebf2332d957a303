package app.ads.frequency

/**
 * One shown or clicked ad as the frequency counters see it: the ad type ([stage]: video, msg,
 * plaque or splash), the platform it came from, its ecpm and its aid.
 */
data class AdEvent(
    val stage: String,
    val source: String,
    val ecpm: Int,
    val aid: String,
)
