package app.service.analytics.core.model

/** Kind of an analytics event handed to the tracking service with the event's name and properties. */
enum class EventType {
    /** The user tapped something. */
    CLICK,

    /** Something was shown. */
    SHOW,

    /** A state of the app (start, activity). */
    STATE,

    /** An ad request, impression or click. */
    AD
}
