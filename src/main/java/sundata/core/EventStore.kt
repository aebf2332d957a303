package sundata.core

/**
 * Settings of the SDK's local event store (the events table of sundata-db).
 */
class EventStore {
    val limits = Limits()

    /** Once this many unsent events are stored, a send starts at once. */
    class Limits(var batchSize: Int = 50)
}
