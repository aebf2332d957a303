/*
 * Fetches the current time from a web server's HTTP Date header. The last fetched record is kept
 * in memory and in PreferenceStore under "key_last_server_at", in the same text format
 * OpenTimeStore reads.
 */
package app.time

import app.config2.GatesConfig
import com.calrinex.kv.PreferenceStore
import java.net.HttpURLConnection
import java.net.URL

class ServerTimeClient {

  val serverUrls: ArrayList<String> = arrayListOf(
    "http://www.ntsc.ac.cn",
    "https://www.baidu.com/",
    "https://www.zhihu.com/", "https://www.taobao.com/",
    "https://m.pinduoduo.com/",
    "https://www.bilibili.com/",
    "https://www.qq.com/", "https://www.toutiao.com/",
    "https://www.jianshu.com/",
  )

  var lastOpenTime: OpenTime? = null

  fun fetchServerTime(): Long {
    // The app.time.url setting, when set, names the host; else a random one of the list each call
    // (an empty list would make URL throw).
    val url = System.getProperty("app.time.url") ?: serverUrls.randomOrNull()
    GatesConfig.log("ServerTimeImpl", "requestServerTime: url:${url}")
    val url2 = URL(url)
    val conn = url2.openConnection()
    if (conn is HttpURLConnection) {
      conn.requestMethod = "GET"
    }
    // Both timeouts are 3 s. A timeout or connection failure throws out of fetchServerTime after
    // the finally block disconnects, and requestServerTime turns it into 0.
    conn.readTimeout = 3000
    conn.connectTimeout = 3000
    try {
      conn.connect()
      // The Date header is read as epoch milliseconds with second precision, or 0 when the header
      // is absent.
      return conn.date
    } finally {
      if (conn is HttpURLConnection) {
        conn.disconnect()
      }
    }
  }

  fun saveServerTime(t: OpenTime) {
    lastOpenTime = t
    val key = "key_last_server_at"
    GatesConfig.log("TimeHelper", "saveOpenTime: key:${key} t:${t}")
    val text = t.serverTime.toString() + "|" + t.localTime + "|" + t.startTime
    PreferenceStore.prefs().putString(key, text)
  }

}
