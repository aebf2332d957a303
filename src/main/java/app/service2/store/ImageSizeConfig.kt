package app.service2.store

import android.content.res.Resources

/**
 * Screen metrics used to size images and views: screen width, status bar height, and the edge
 * length that picked photos are decoded to.
 */
object ImageSizeConfig {

    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Height of the status bar in pixels, or 0 where the system gives none. */
    @JvmStatic
    fun statusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Largest edge, in pixels, that a picked photo is decoded to: the screen width. */
    @JvmStatic
    val imageSize: Int
        get() = getScreenWidth()
}
