/*
 * Answers the publicParams bridge command with a JSON string of header values. It collects
 * channel, pid, version and user id from the app info service into a comma-separated string. That
 * string is encoded with Base642 and emitted, together with the install code and user id, through
 * asyncEmitData.
 */
package vision.picture.web.bridge

import android.content.Context
import app.bridge.util.asyncEmitData
import app.stock.api.StockSettings
import app.codec.Base642
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import app.bridge.command.BridgeCommand
import app.util.function.BinaryMapper
import app.service2.log.LogFactory
import app.service2.appinfo.AppInfoService
import app.service2.appinfo.AppInfo
import app.service2.ServiceRouter
import app.context.AppContext

class PublicParamsHandler : BridgeCommand() {

    override fun getName(): String {
        return "publicParams"
    }

    override fun execute(
        context: Context,
        json: JsonObject?,
        callback: BinaryMapper<String, String, Unit>
    ) {
        val appService = ServiceRouter.findService(AppInfoService::class.java, "")
        val appInfo: AppInfo? = appService?.getAppInfo(AppContext.get())
        val settings = StockSettings.instance
        // The install code is read now, before the asynchronous block runs.
        val extraHead = settings.installCode
        val builder = StringBuilder()
        // Without app info the builder stays empty. Dropping a character from an empty string
        // leaves it empty, so Phead then encodes no bytes.
        if (appInfo != null) {
            val params = mapOf(
                "cha" to appInfo.channel,
                "pid" to appInfo.pid,
                "ver" to appInfo.version.toString(),
                "uid" to StockSettings.instance.userId.toString()
            )
            LogFactory.scoped("vision:").debug("public params = [$params]")
            // For channel c1, pid p, version 3 and user 7, this loop builds
            // "cha=c1,pid=p,ver=3,uid=7," before the final comma is dropped.
            for ((k, v) in params) {
                builder.append(k)
                    .append("=")
                    .append(v)
                    .append(",")
            }
        }
        callback.asyncEmitData(json) {
            // trailing separator is dropped before encoding
            val phead = Base642.encode(
                builder.toString().dropLast(1).toByteArray(), false
            )
            val params = mapOf(
                "Phead" to phead.decodeToString(),
                "Ex-Head" to extraHead,
                "uid" to StockSettings.instance.userId.toString()
            )
            // Any exception during serialization is printed, and the command then answers with an
            // empty string.
            try {
                val gson: Gson = GsonBuilder().create()
                return@asyncEmitData gson.toJson(params) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                return@asyncEmitData ""
            }
        }
    }

}
