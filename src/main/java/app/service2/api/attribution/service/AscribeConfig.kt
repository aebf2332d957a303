package app.service2.api.attribution.service

/** Attribution (install source) service; [hasAscribe] tells whether attribution info is known. */
interface AscribeConfig {
    fun hasAscribe(): Boolean
}
