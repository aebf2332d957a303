/*
 * Mutable Gson-mapped header with p_id, uid and ver strings, each defaulting to empty.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class PHead {
    @SerializedName("p_id")
    var pid = ""

    @SerializedName("uid")
    var uid = ""

    @SerializedName("ver")
    var ver = ""
}
