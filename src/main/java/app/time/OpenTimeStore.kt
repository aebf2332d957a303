/*
 * Persists OpenTime records in PreferenceStore as "server|local|start" text under a key chosen by
 * the caller, and parses that text back into records.
 */
package app.time

import app.config2.GatesConfig
import com.calrinex.kv.PreferenceStore

object OpenTimeStore {

  fun loadOpenTime(key: String): OpenTime? {
    GatesConfig.log("TimeHelper", "getOpenTime: key:${key}")
    val text = PreferenceStore.prefs().getString(key, "")
    GatesConfig.log("TimeHelper", "getOpenTime: text:${text}")
    if (text.isEmpty()) {
      GatesConfig.log("TimeHelper", "getOpenTime error: text is null")
      return null
    }

    // For example, serverTime 0, localTime 120000 and startTime 5000 are stored as
    // "0|120000|5000". Text that does not split into exactly three Long fields loads as null.
    val textList = text.split("|")
    if (textList.size != 3) {
      GatesConfig.log(
        "TimeHelper", "getOpenTime error: " +
            "split size[${textList.size}] != 3"
      )
      return null
    }

    val serverTime = textList[0].toLongOrNull()
    val localTime = textList[1].toLongOrNull()
    val startTime = textList[2].toLongOrNull()

    if (serverTime == null || localTime == null || startTime == null) {
      GatesConfig.log("TimeHelper", "getOpenTime error: split data error")
      return null
    }

    // Loaded records keep the default strict=false, so isValid returns true for them.
    val t = OpenTime()
    t.serverTime = serverTime
    t.localTime = localTime
    t.startTime = startTime

    GatesConfig.log("TimeHelper", "getOpenTime: openTime:${t}")

    return t
  }

  fun saveOpenTime(key: String, t: OpenTime): Boolean {
    GatesConfig.log("TimeHelper", "saveOpenTime: key:${key} t:${t}")
    val text = t.serverTime.toString() + "|" + t.localTime + "|" + t.startTime
    PreferenceStore.prefs().putString(key, text)
    return true
  }

}
