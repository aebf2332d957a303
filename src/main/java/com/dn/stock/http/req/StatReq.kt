/*
 * Event request body; only event_type and event_name must be passed, while args and request_id
 * have defaults.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class StatReq(@SerializedName("event_type")val event_type:String,
                   @SerializedName("event_name")val event_name:String,
                   @SerializedName("args")val args:Map<String,Any?>?=null,
                   @SerializedName("request_id")val request_id:Long=System.currentTimeMillis()):BaseReq()
