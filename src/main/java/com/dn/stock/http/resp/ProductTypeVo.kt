package com.dn.stock.http.resp

/**
 * An entry of the product type lists (TabTypeVo). No caller reads any of its fields yet, so none are
 * declared; Gson fills an instance per entry.
 */
class ProductTypeVo
