package app.codec

import android.text.TextUtils
import app.data.model.NamedParams
import e.q.a.a.i.t.i.e_2
import org.json.JSONException
import org.json.JSONObject
import java.io.File

object ChannelHolder {
  // Channel info read from the installed APK file
  private val channelInfo: NamedParams? by lazy {
    // Computed once on first access; a null result is kept and never retried.
    val c = e_2.u0()
    val sourceDir: String? =
      try {
        c.applicationInfo?.sourceDir
      } catch (ignore: Throwable) {
        null
      }
    val channelInfo: NamedParams? = if (TextUtils.isEmpty(sourceDir)) {
      null
    } else {
      var map: HashMap<String, String>? = null
      try {
        // A null result here leaves map null, so no channel info is built.
        val sb = e_2.F0(File(sourceDir))
        if (sb != null) {
          val obj = JSONObject(sb)
          map = HashMap()
          val iterator = obj.keys()
          while (iterator.hasNext()) {
            val key = iterator.next().toString()
            map[key] = obj.getString(key)
          }
        }
        map
      } catch (e: JSONException) {
        e.printStackTrace()
        null
      }?.let {
        // The channel entry is taken out; the remaining entries become the other params, and a
        // missing key gives a null channel.
        val channel = it["channel"];
        it.remove("channel")
        NamedParams(channel, it);
      }
    }
    channelInfo
  }

  fun getChannelInfo() : NamedParams? {
    return channelInfo;
  }
}
