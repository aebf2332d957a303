package app.ad.core

/**
 * 占位用的空类
 */
class PlaceholderAd {
}
