/*
 * Adds two Base64-encoded headers to each outgoing request, built from StockSettings and
 * registered services. Ex-Head carries the install and device codes and is added only once an
 * install code is stored. Phead carries channel, product id, version, brand and user id, and is
 * added only when a HeaderInfoService is found. Each value is a list of key=value pairs joined by
 * commas, with the trailing comma dropped.
 */
package e.n.h.a.interceptor

import app.codec.Base642
import app.service2.log.LogFactory
import app.service2.ServiceRouter
import app.service2.header.HeaderInfoService
import app.service2.params.AppParamsService
import app.stock.api.StockSettings
import app.context.AppContext
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val header = ServiceRouter.findService(HeaderInfoService::class.java, "")
            ?.getHeaderInfo(AppContext.getContext())
        val paramsService = ServiceRouter.findService(AppParamsService::class.java, "")
        // Without an AppParamsService, version and brand go into Phead as empty strings.
        val version = paramsService?.params?.version ?: ""
        val brand = paramsService?.params?.brand ?: ""
        val builder = chain.request().newBuilder()
        val upsInstallCode = StockSettings.instance.installCode
        val upsDeviceCode = StockSettings.instance.deviceCode
        // d_code is sent even when it is empty: install code "a" with an empty device code gives
        // "i_code=a,d_code=" before encoding.
        if (upsInstallCode.isNotEmpty()) {
            val map = mapOf(
                "i_code" to upsInstallCode,
                "d_code" to upsDeviceCode
            )
            LogFactory.debug("Ex-Head——map", map.toString())
            val stringBuilder = StringBuilder()
            for ((k, v) in map) {
                stringBuilder.append(k).append("=").append(v).append(",")
            }
            // The same string is encoded twice, once for the log and once for the header, and both
            // calls give the same text.
            LogFactory.info("Ex-Head--" + encode(stringBuilder.toString().dropLast(1)))
            builder.addHeader("Ex-Head", encode(stringBuilder.toString().dropLast(1)))
        }

        if (header != null) {
            val stringBuilder = StringBuilder()
            val map = mapOf(
                "cha" to header.channel,
                "p_id" to header.productId,
                "ver" to version,
                "brand" to brand,
                "uid" to StockSettings.instance.userId.toString()
            )
            LogFactory.debug("Phead——map", map.toString())
            for ((k, v) in map) {
                stringBuilder.append(k).append("=").append(v).append(",")
            }
            LogFactory.info("Phead--" + encode(stringBuilder.toString().dropLast(1)))
            builder.addHeader("Phead", encode(stringBuilder.toString().dropLast(1)))
        }
        // addHeader appends, so any header of the same name already on the request is kept
        // alongside.
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }

    /** Base64-encodes the UTF-8 bytes of [dropLast] and returns them as text. */
    fun encode(dropLast: String): String {
        val base64 = Base642.encode(dropLast.toByteArray(), false)
        return base64.decodeToString()
    }

}
