package app.service.ad.callback

/** Told about a [app.service.ad.BaseAdService.showAd] request. */
interface ShowCallback {
    /** The ad's state, as [app.ad.api.listener.AdListener.onStateChange] gives it (1 not shown or skipped, 4 closed). */
    fun onStateChange(state: Int)
}
