/*
 * Tracks the first-start and first-active moments and the last server-time fetch as OpenTime
 * records, each pairing a server time with wall-clock time and elapsedRealtime, and persists them
 * through OpenTimeStore. The two first-moment getters cache their record and reload it from the
 * store when it is absent or fails isValid. requestServerTime fetches through ServerTimeClient,
 * saves the fetch, and then backfills both first records. getLastServerTime extrapolates the
 * current server time from that saved fetch.
 */
package app.time

import android.os.SystemClock

class OpenTimeManager {
  private var firstStartAt: OpenTime? = null
  private var firstActiveAt: OpenTime? = null
  private val serverTimeHolder: ServerTimeClient by lazy {
    ServerTimeClient()
  }

  companion object {
    private val sInstance by lazy { OpenTimeManager() }

    fun getInstance() = sInstance
  }

  fun getFirstActiveAt(): OpenTime? {

    if (firstActiveAt == null || !firstActiveAt!!.isValid()) {

      firstActiveAt = OpenTimeStore.loadOpenTime("key_first_active_at")

      // A missing record stays null and is never created here. Only a stored record that fails
      // isValid, which needs strict set, is replaced by a fresh one and written back.
      if (firstActiveAt != null && !firstActiveAt!!.isValid()) {
        firstActiveAt = createOpenTime()
        OpenTimeStore.saveOpenTime("key_first_active_at", firstActiveAt!!)
      }

    }

    return firstActiveAt

  }

  fun getFirstStartAt(): OpenTime? {

    if (firstStartAt == null || !firstStartAt!!.isValid()) {

      firstStartAt = OpenTimeStore.loadOpenTime("key_first_start_at")

      if (firstStartAt != null && !firstStartAt!!.isValid()) {
        firstStartAt = createOpenTime()
        OpenTimeStore.saveOpenTime("key_first_start_at", firstStartAt!!)
      }

    }

    return firstStartAt

  }

  /**
   * The wall clock and elapsedRealtime stamped here let isThisBoot later compare the two clocks.
   * serverTime is 0 when no fetch from this boot is held.
   */
  fun createOpenTime(): OpenTime {
    val t = OpenTime()
    t.serverTime = getLastServerTime()
    t.localTime = System.currentTimeMillis()
    t.startTime = SystemClock.elapsedRealtime()
    return t
  }

  /**
   * Estimates the current server time from the last fetch, using elapsed time since then. Example:
   * server 1_000_000 at startTime 5_000, now 65_000, gives 1_060_000. Returns 0 when there is no
   * valid record of this boot.
   */
  fun getLastServerTime(): Long {
    var t: OpenTime? = null
    var dateTime: Long = 0
    // The store is read only while nothing is held. Once a record is held, it is used until
    // saveServerTime replaces it, even if it belongs to an earlier boot, which then yields 0.
    if (serverTimeHolder.lastOpenTime == null) {
      serverTimeHolder.lastOpenTime = OpenTimeStore.loadOpenTime("key_last_server_at")
    }
    t = serverTimeHolder.lastOpenTime
    if (t != null && t.isValid() && t.isThisBoot()) {
      dateTime = SystemClock.elapsedRealtime() + t.serverTime - t.startTime
    }
    return dateTime
  }

  suspend fun requestServerTime(): Long {

    var dateTime: Long = 0

    try {

      dateTime = serverTimeHolder.fetchServerTime()

      val t = OpenTime()
      t.serverTime = dateTime
      t.localTime = System.currentTimeMillis()
      t.startTime = SystemClock.elapsedRealtime()
      serverTimeHolder.saveServerTime(t)

    } catch (e: Exception) {
      e.printStackTrace()
      // Any failure returns 0 and skips the backfill, so the saved fetch and both first records
      // stay unchanged.
      dateTime = 0
    }


    // Backfills server time into first-start and first-active records of this boot that lack it, by
    // subtracting the elapsed time since they were made. Example: fetch 10_000_000, startTime 2_000,
    // now 7_000, gives 9_995_000.
    if (dateTime > 0) {
      run {
        var t = getFirstStartAt()
        if (t != null) {
          if (t.serverTime <= 0 && t.isThisBoot()) {
            val realServerTime = dateTime - (SystemClock.elapsedRealtime() - t.startTime)
            t.serverTime = realServerTime
            OpenTimeStore.saveOpenTime("key_first_start_at", t)
          }
        }
      }
      run {
        var t = getFirstActiveAt()
        if (t != null) {
          if (t.serverTime <= 0 && t.isThisBoot()) {
            val realServerTime = dateTime - (SystemClock.elapsedRealtime() - t.startTime)
            t.serverTime = realServerTime
            OpenTimeStore.saveOpenTime("key_first_active_at", t)
          }
        }
      }
    }
    return dateTime
  }

}
