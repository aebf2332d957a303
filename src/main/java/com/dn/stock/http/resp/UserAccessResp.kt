/*
 * Response body whose two nullable heads Gson fills from JSON.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class UserAccessResp {
    @SerializedName("ex_head")
    var exHead: ExHead? = null

    @SerializedName("phead")
    var pHead: PHead? = null

}
