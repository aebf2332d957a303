/*
 * Holds three member benefit texts. Every parameter has a default, so absent keys stay empty, but
 * JSON nulls remain null.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class ExtraInfo(
    /**
     * 会员权益
     */
    @SerializedName("member_text_1")
    val memberText1: String? = "",
    @SerializedName("member_text_2")
    val memberText2: String? = "",
    @SerializedName("member_text_3")
    val memberText3: String? = ""
)
