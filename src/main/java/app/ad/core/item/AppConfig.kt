package app.ad.core.item

import android.content.Context
import com.google.gson.Gson

/**
 * App-wide values; gsonProvider supplies the shared Gson instance.
 */
interface AppConfig {
  val channel: String
  val version: String
  val deviceId: String
  val gsonProvider: GsonProvider
  val appId: String
  val context: Context
  val pid: String

  interface GsonProvider {
    val gson: Gson
  }
}
