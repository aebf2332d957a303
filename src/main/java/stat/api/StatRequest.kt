package stat.api

class StatRequest(val path: String) {
    /**
     * Starts equal to path. path stays fixed while currentPath may be reassigned. retryCount
     * starts at 0.
     */
    var currentPath: String = path

    var retryCount = 0
}
