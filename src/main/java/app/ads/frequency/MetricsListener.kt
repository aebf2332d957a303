/*
 * Turns each published result into counter writes. Results without bid info, or in a state other
 * than shown or clicked, are ignored, and clicks go straight to the manager. A show updates a
 * fixed table of store keys under the manager's lock and then reports daily shows. Per-type keys
 * are found by a base offset plus the type's position in TYPES.
 */
package app.ads.frequency

import ad.slot.AdResult
import ad.slot.AdState
import app.ad.util.callback.OneArgConsumer
import java.util.Calendar
import java.util.Locale

/**
 * Feeds the [AdFrequencyManager] counters from the ad results the engine publishes: a shown ad
 * counts one impression (all-time, per type and per day) and adds its ecpm; a clicked ad counts a
 * click. Per-day values start again from 0 on a new day.
 */
class MetricsListener : OneArgConsumer<AdResult> {

    override fun accept(result: AdResult) {
        val ad = result.bidInfo ?: return
        // Negative prices count as 0; the raw type is folded into one of the four stages.
        val event = AdEvent(stageOf(ad.getRawType()), ad.getTag(), result.getPrice().coerceAtLeast(0), ad.getAid())
        when (result.adState) {
            AdState.SHOWN -> onShown(event)
            AdState.CLICKED -> AdFrequencyManager.instance.onAdClicked(event)
            else -> return
        }
    }

    private fun onShown(event: AdEvent) {
        val manager = AdFrequencyManager.instance
        val index = TYPES.indexOf(event.stage)
        // A stage outside TYPES (an unmapped raw type) is logged and not counted.
        if (index < 0) {
            manager.logger.warn("onEvent", "unknown ad event show [stg:${event.stage}, ${event.source}]")
            return
        }
        manager.lastSource.set(event.source)
        val store = manager.store
        val db = store.db
        val k = store.keys
        // The lock keeps these read-modify-write steps whole against other code that also locks on
        // the manager.
        synchronized(manager) {
            // The type's last-show time is read before it is overwritten with now. A missing time
            // (0) reads as an earlier day, so the first show resets the daily values.
            val sameDay = isSameDay(db.getLong(k[16 + index], 0L))
            db.putLong(k[16 + index], System.currentTimeMillis())
            if (!sameDay) {
                db.putInt(k[12 + index], 0)
                db.putLong(k[33 + index], 0L)
                db.putLong(k[37 + index], 0L)
            }
            val ecpm = event.ecpm.toLong()
            // The average is integer division over all shows: a total of 250 over 3 shows stores
            // 83.
            val shows = db.getInt(k[7], 0) + 1
            val cpmTotal = db.getLong(k[0], 0L) + ecpm
            db.putInt(k[7], shows)
            db.putLong(k[0], cpmTotal)
            db.putLong(k[1], cpmTotal / shows)
            // Maxima only rise; an ecpm of 0 never replaces a stored one.
            if (ecpm > db.getLong(k[2], 0L)) db.putLong(k[2], ecpm)
            db.putLong(k[3 + index], db.getLong(k[3 + index], 0L) + ecpm)
            db.putInt(k[8 + index], db.getInt(k[8 + index], 0) + 1)
            db.putInt(k[12 + index], db.getInt(k[12 + index], 0) + 1)
            db.putLong(k[33 + index], db.getLong(k[33 + index], 0L) + ecpm)
            if (ecpm > db.getLong(k[37 + index], 0L)) db.putLong(k[37 + index], ecpm)
        }
        manager.reportDailyShows(event)
    }

    /**
     * Compares the local calendar year and day of year, so days follow the device's time zone.
     */
    private fun isSameDay(time: Long): Boolean {
        val now = Calendar.getInstance()
        val last = Calendar.getInstance().also { it.timeInMillis = time }
        return now.get(Calendar.YEAR) == last.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == last.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Matching ignores case; "yuans" counts as msg, "plaquevideo" as plaque, and any other type
     * passes through unchanged.
     */
    private fun stageOf(rawType: String): String = when (rawType.lowercase(Locale.ROOT)) {
        "video" -> "video"
        "msg", "yuans" -> "msg"
        "plaque", "plaquevideo" -> "plaque"
        "splash" -> "splash"
        else -> rawType
    }

    private companion object {
        /** Order of the per-type keys of [AdFrequencyManager.CounterStore]. */
        val TYPES = listOf("video", "msg", "plaque", "splash")
    }
}
