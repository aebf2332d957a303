package app.ad.util.callback

/**
 * 回调哨兵对象
 */
class Sentinel : Cloneable
