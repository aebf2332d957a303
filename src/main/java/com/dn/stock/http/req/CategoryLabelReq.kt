/*
 * Request with one label field, turned into a body by BaseReq.
 */
package com.dn.stock.http.req

import app.common.net.annotation.ApiField

data class CategoryLabelReq(
    @ApiField("label") val label: String,
) : BaseReq()
