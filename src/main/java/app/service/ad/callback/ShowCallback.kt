package app.service.ad.callback

/** Told about a [app.service.ad.BaseAdService.showAd] request. */
interface ShowCallback
