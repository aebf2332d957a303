/*
 * Adds video caching, completion and skip events to AdListener.
 */
package app.ad.api.listener

interface VideoAdListener : AdListener {
    fun  onVideoCached()
    fun  onVideoComplete()
    fun  onAdSkip()
}
