/*
 * Holds the outcome of an HTTP call: the transport status plus the code and message read from the
 * JSON body. fromResponse reads the body and parses it through Serializer's Gson, which routes
 * this type to the nested Deserializer. It sets the HTTP status last, so even a failed parse
 * yields an object with defaults.
 */
package com.mc.gates.event_sundata.core.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mc.gates.event_sundata.persistent.Serializer
import app.sdk.SunDataLogTag
import okhttp3.Response
import java.lang.reflect.Type

class WtfResp {
    var httpCode = 0
    var code = 0
    var msg = ""

    override fun toString(): String {
        return "(http=$httpCode, code=$code, msg='$msg')"
    }

    class Deserializer : JsonDeserializer<WtfResp> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): WtfResp {
            val resp = WtfResp()
            runCatching {
                val jo = json.asJsonObject
                // A missing code becomes -1, while a body that is not an object throws before this
                // line and leaves the default 0.
                resp.code = jo.getAsJsonPrimitive("code")?.asInt ?: -1

                // msg is preferred over message; if neither is present, msg is an empty string.
                resp.msg = jo.getAsJsonPrimitive("msg")?.asString
                        ?: jo.getAsJsonPrimitive("message")?.asString
                        ?: ""

                jo["data"]
            }.onFailure {
                SunDataLogTag.instance.error("deserializer", "parser wtfResp fail", it)
            }
            return resp
        }
    }

    companion object {
        fun fromResponse(res: Response): WtfResp {
            // OkHttp's string() consumes the body, so it cannot be read again after this call.
            val body = res.body?.string()
            // An absent or empty body skips parsing, leaving code 0 and an empty msg.
            val resp = if (body.isNullOrEmpty()) WtfResp() else {
                runCatching {
                    Serializer.gson.fromJson(body, WtfResp::class.java)
                }.onFailure {
                    SunDataLogTag.instance.error("deserializer", "from response fail", it)
                }.getOrNull() ?: WtfResp()
            }
            resp.httpCode = res.code
            return resp
        }
    }
}
