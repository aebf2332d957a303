package sundata.core

/**
 * Settings of the upload side of the SDK.
 */
class EventUploader {
    val config = Config()

    /** How many times storing an event is tried before it is given up. */
    class Config(var retryCount: Int = 3)
}
