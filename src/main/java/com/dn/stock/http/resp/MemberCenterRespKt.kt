@file:JvmName("MemberCenterRespKt")

package com.dn.stock.http.resp

/**
 * These match the vip_level codes, but getVipStat compares the literals, not these constants.
 */
const val NORMAL = 1 //普通会员
const val EXPERIENCE = 2 //体验会员
const val FORMAL = 3 //正式会员
