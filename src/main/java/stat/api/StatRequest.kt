package stat.api

class StatRequest(val path: String) {
    /**
     * Starts equal to path. path stays fixed while currentPath may be reassigned. retryCount
     * starts at 0.
     */
    var currentPath: String = path

    var retryCount = 0

    /** Hash of the base URL [currentPath] was last joined with; 0 until then. */
    var cachedHash = 0
}
