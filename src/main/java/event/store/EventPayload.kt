/*
 * Mutable holder for one event's type, name, optional JSON properties and timestamp, all
 * defaulting to empty, null or 0.
 */
package event.store

import com.google.gson.JsonObject

class EventPayload {
    var type = ""
    var name = ""
    var props: JsonObject? = null
    var timestamp = 0L
}
