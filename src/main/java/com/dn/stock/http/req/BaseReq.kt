/*
 * Base for request objects that encode their own fields as a JSON request body. ofRequestBody
 * turns the instance into a map with ActivityUtils.toMap, logs it, and serializes it with Gson as
 * UTF-8 JSON. Any exception along the way yields null instead of a body.
 */
package com.dn.stock.http.req

import app.service2.log.LogFactory
import com.google.gson.GsonBuilder
import common.utils.ActivityUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseReq {

    private val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Fixed "{}" body for calls that send no fields.
     */
    fun emptyRequestBody(): RequestBody {
        return "{}".toRequestBody(mediaType)
    }

    fun ofRequestBody(): RequestBody? {
        return runCatching {
            val map = ActivityUtils.toMap(this)
            LogFactory.scoped("stock:req:").logger.info("ofRequestBody", "map=[$map]", null)
            val json: String? = try {
                GsonBuilder().create().toJson(map)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (json == null) {
                // Inside the inline runCatching, this returns null from ofRequestBody itself.
                return null
            }
            json.toRequestBody(mediaType)
        }.getOrNull()
    }
}
