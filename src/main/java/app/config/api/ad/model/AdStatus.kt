package app.config.api.ad.model

/** The ad switches of the advance config: config enabled, external ads open, ads open. */
data class AdStatus(val isEnabled: Boolean, val isExternalAdOpen: Boolean, val isAdOpen: Boolean)
