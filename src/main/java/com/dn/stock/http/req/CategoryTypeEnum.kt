package com.dn.stock.http.req

/**
 * The kinds of category lists; [typeStr] is the value sent as the request's type.
 */
enum class CategoryTypeEnum(val typeStr: String) {
    IMAGE("image"),
    VIDEO("video")
}
