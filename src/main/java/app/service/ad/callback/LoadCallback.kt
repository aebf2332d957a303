package app.service.ad.callback

/** Told about a [app.service.ad.BaseAdService.preloadAd] request. */
interface LoadCallback
