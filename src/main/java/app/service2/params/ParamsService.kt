package app.service2.params

/**
 * Service that gives the app's common request parameters.
 */
interface ParamsService {
    fun getParams(): Params?

    /** The common parameters; [version] is the app's version name, as the API headers send it. */
    class Params(val version: String)
}
