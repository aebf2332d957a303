/*
 * Provides the module's shared Gson, built lazily from GsonHolder's instance (or a plain one) with
 * adapters for EventPayload and WtfResp added. It also offers helpers that log failures and return
 * empty results instead of throwing. Event payloads are flattened to event_name, event_type, an
 * args object carrying log_time, and a request_id taken from the clock at write time.
 */
package com.mc.gates.event_sundata.persistent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.mc.gates.event_sundata.core.network.WtfResp
import app.crypto.GsonHolder
import app.sdk.SunDataLogTag
import event.store.EventPayload
import java.lang.reflect.Type

internal object Serializer {

    /**
     * Passing the factory object to lazy builds the Gson once, on the first read of gson, with
     * lazy's default synchronized mode.
     */
    private val gsonLazy = lazy(GsonFactory)

    val gson get() = gsonLazy.value

    /**
     * A failed serialization returns an empty string, so an empty result is how callers can tell
     * it failed.
     */
    fun toJson2(obj: Any): String {
        return runCatching {
            gson.toJson(obj)
        }.onFailure {
            SunDataLogTag.instance.error("toJson", "serialize fail [$obj]", it)
        }.getOrDefault("")!!
    }

    /**
     * Null, empty or JSON-null input gives a fresh empty JsonObject, and so does any parse error,
     * which is logged.
     */
    fun toJsonObject(s: String?): JsonObject {
        if (s.isNullOrEmpty()) return JsonObject()
        return runCatching {
            gson.fromJson(s, JsonObject::class.java) ?: JsonObject()
        }.onFailure {
            SunDataLogTag.instance.error("toObject", "deserialize fail [$s]", it)
        }.getOrDefault(JsonObject())!!
    }

    private object GsonFactory : () -> Gson {
        override fun invoke(): Gson {
            // newBuilder copies the holder's settings, so registering adapters here leaves
            // GsonHolder's own instance unchanged.
            val gb = (GsonHolder.gson ?: GsonBuilder().create()).newBuilder()
            gb.registerTypeAdapter(EventPayload::class.java, DataBinSerializer())
            gb.registerTypeAdapter(WtfResp::class.java, WtfResp.Deserializer())
            return gb.create()
        }
    }

    class DataBinSerializer : JsonSerializer<EventPayload> {
        override fun serialize(src: EventPayload, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

            val jsonObject = JsonObject()
            jsonObject.addProperty("event_name", src.name)
            jsonObject.addProperty("event_type", src.type)
            // When props exist, log_time is written into that same object, so the payload's props
            // gain the key; serializing again overwrites it.
            val c = src.props ?: JsonObject()
            c.addProperty("log_time", src.timestamp)
            jsonObject.add("args", c)
            // request_id is the serialization time in milliseconds, not the event time, so each
            // call produces a new value.
            jsonObject.addProperty("request_id", System.currentTimeMillis())
            return jsonObject
        }
    }

    /**
     * A streaming writer that produces the same shape as DataBinSerializer; read returns a new
     * blank EventPayload.
     */
    internal class DataBinGsonAdapter : TypeAdapter<EventPayload>() {

        override fun read(reader: JsonReader): EventPayload {
            return EventPayload()
        }

        override fun write(writer: JsonWriter?, bin: EventPayload?) {
            writer?.run {
                // A null payload is written as an empty object rather than JSON null.
                if (bin == null) {
                    beginObject()
                    endObject()
                    return
                }

                beginObject()
                name("event_name").value(bin.name)
                name("event_type").value(bin.type)
                val c = bin.props
                if (c != null) {
                    c.addProperty("log_time", bin.timestamp)
                    // props are written as raw JSON
                    name("args").jsonValue(c.toString())
                } else {
                    // Without props, args is still an object, holding only log_time, so both
                    // branches produce the same shape.
                    name("args").beginObject().name("log_time").value(bin.timestamp).endObject()
                }

                name("request_id").value(System.currentTimeMillis())
                endObject()
            }
        }
    }
}
