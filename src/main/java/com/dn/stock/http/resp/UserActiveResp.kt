/*
 * Gson fills an optional ex_head and the user uid, which stays 0 if absent.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class UserActiveResp {
    @SerializedName("ex_head")
    var exHead: ExHead? = null

    /**
     * 用户id
     */

    @SerializedName("uid")
    var uid = 0

}
