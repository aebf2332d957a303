package app.oaid

/**
 * The device's OAID (advertising id) for this process, "" until it is known. Filled from
 * [app.oaid.store.OaidStore] at start-up, or by [OaidCallback] when a fresh id arrives.
 */
object OaidCache {
    @JvmField
    var oaid: String = ""
}
