/*
 * Holds an invite code and a bound invite code, each starting empty until set.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class ExHead {
    /**
     * 邀请码
     */
    @SerializedName(value = "i_code")
    var iCode: String = ""

    /**
     * 绑定的邀请码
     */
    @SerializedName(value = "d_code")
    var dCode: String = ""

}
