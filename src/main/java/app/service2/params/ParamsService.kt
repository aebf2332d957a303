package app.service2.params

/**
 * Service that gives the app's common request parameters.
 */
interface ParamsService {
    fun getParams(): Params?

    /** The common parameters; [version] is the app's version code. */
    class Params(val version: String)
}
