package app.cache.disk

/**
 * A cache folder on disk at [path] that keeps at most [count] files.
 */
class FileCache(val path: String, val count: Int)
