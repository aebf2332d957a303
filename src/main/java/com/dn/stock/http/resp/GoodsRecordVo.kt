package com.dn.stock.http.resp

/**
 * An entry of the pay record list (PayListResp). No caller reads any of its fields yet, so none are
 * declared; Gson fills an instance per entry.
 */
class GoodsRecordVo
