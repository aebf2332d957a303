package app.config.service

/**
 * A debug entry found as a service: the page address it opens, or null when it has none.
 */
interface ServiceEntry {
    val url: String?
}
