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
  /** Attribution of the install (buy channel action and id); empty when unknown. */
  val buyAct: String get() = ""
  val buyId: String get() = ""

  interface GsonProvider {
    val gson: Gson
  }
}
