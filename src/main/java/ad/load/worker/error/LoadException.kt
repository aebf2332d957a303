package ad.load.worker.error

/** A strategy cannot be loaded (no config, no group or slot for it). */
class LoadException(message: String) : Exception(message)
