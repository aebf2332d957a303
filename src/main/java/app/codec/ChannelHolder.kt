package app.codec

import android.text.TextUtils
import app.data.model.NamedParams
import app.context.AppContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ChannelHolder {
  // Channel info read from the installed APK file
  @get:JvmName("channelInfoValue")
  private val channelInfo: NamedParams? by lazy {
    // Computed once on first access; a null result is kept and never retried.
    val c = AppContext.getContext()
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
        val sb = readChannelJson(File(sourceDir))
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

  /**
   * The channel JSON the packer wrote into the APK Signing Block (entry id 0x71777777), or null
   * when the APK has no such block or entry.
   */
  private fun readChannelJson(apk: File): String? = try {
    RandomAccessFile(apk, "r").use { f ->
      val channel = f.channel
      // End of central directory (no zip comment assumed first, then a search back over 64 KiB)
      var eocd = -1L
      val size = channel.size()
      val tail = minOf(size, 22L + 0xFFFF)
      val buf = ByteBuffer.allocate(tail.toInt()).order(ByteOrder.LITTLE_ENDIAN)
      channel.read(buf, size - tail)
      for (i in tail.toInt() - 22 downTo 0) {
        if (buf.getInt(i) == 0x06054b50) { eocd = i.toLong(); break }
      }
      if (eocd < 0) return@use null
      val cdOffset = buf.getInt(eocd.toInt() + 16).toLong() and 0xFFFFFFFFL
      // The block ends right before the central directory with its size and "APK Sig Block 42"
      val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
      channel.read(footer, cdOffset - 24)
      if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return@use null
      val blockSize = footer.getLong(0)
      val pairs = ByteBuffer.allocate((blockSize - 24).toInt()).order(ByteOrder.LITTLE_ENDIAN)
      channel.read(pairs, cdOffset - blockSize)
      pairs.flip()
      var json: String? = null
      while (pairs.remaining() >= 12 && json == null) {
        val len = pairs.long
        val id = pairs.int
        val valueLen = (len - 4).toInt()
        if (id == 0x71777777) {
          val bytes = ByteArray(valueLen)
          pairs.get(bytes)
          json = String(bytes, Charsets.UTF_8)
        } else {
          pairs.position(pairs.position() + valueLen)
        }
      }
      json
    }
  } catch (e: Exception) {
    null
  }

  fun getChannelInfo() : NamedParams? {
    return channelInfo;
  }
}
