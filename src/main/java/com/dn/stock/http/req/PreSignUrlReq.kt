/*
 * Request body sending file_name and the file's size as an Int file_size.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class PreSignUrlReq(@SerializedName("file_name") val file_name:String,@SerializedName("file_size") val file_size:Int):BaseReq()
