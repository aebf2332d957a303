/*
 * Request with one type field, turned into a body by BaseReq.
 */
package com.dn.stock.http.req

import app.common.net.annotation.ApiField

data class CategoryReq(
    @ApiField("type") val type: String,
) : BaseReq()
