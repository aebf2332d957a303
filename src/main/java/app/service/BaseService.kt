package app.service

/** Base of the app's pluggable services (e.g. the ad services); [getTag] names the service. */
interface BaseService {
    fun getTag(): String
}
