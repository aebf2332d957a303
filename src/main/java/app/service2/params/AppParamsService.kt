package app.service2.params

/**
 * Gives the client parameters sent with API calls.
 */
interface AppParamsService {
    /** The parameters, or null when they are not known. */
    val params: ClientParams?
}

/** The app [version] name and the device [brand]. */
data class ClientParams(val version: String, val brand: String)
