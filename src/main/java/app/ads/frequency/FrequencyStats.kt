package app.ads.frequency

/**
 * A read-out of the frequency counters made by [AdFrequencyManager.collectStats]: totals since
 * install, and per-day values that read 0 once the day has rolled over.
 */
class FrequencyStats {
    /** Gap between the system clock and the server-corrected clock, milliseconds. */
    var elapsed = 0L

    var cpmTotal = 0L
    var cpmAvg = 0L
    var cpmMax = 0L
    var cpmVideoTotal = 0L
    var cpmMsgTotal = 0L
    var cpmPlaqueTotal = 0L
    var cpmSplashTotal = 0L

    var impressionTotal = 0
    var ipuVideoTotal = 0
    var ipuMsgTotal = 0
    var ipuPlaqueTotal = 0
    var ipuSplashTotal = 0

    var ipuVideoDaily = 0
    var ipuMsgDaily = 0
    var ipuPlaqueDaily = 0
    var ipuSplashDaily = 0

    var clickVideoDaily = 0
    var clickMsgDaily = 0
    var clickPlaqueDaily = 0
    var clickSplashDaily = 0

    var clickVideoMcontDaily = 0
    var clickMsgMcontDaily = 0
    var clickPlaqueMcontDaily = 0
    var clickSplashMcontDaily = 0

    var cpmPeakMax = 0
}
