package app.util

import app.base.stat.ext.putParam1

/**
 * Fills the parameter maps of stat events.
 */
object MapOutlines {
    /** Puts [event] as the event's first parameter ("param1"). */
    @JvmStatic
    fun fillEvent(props: MutableMap<String, String>, event: String) {
        props.putParam1(event)
    }
}
