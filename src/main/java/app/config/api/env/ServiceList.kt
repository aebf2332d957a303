package app.config.api.env

/**
 * The hosts of the services an environment uses, as the debug environment page lists them.
 */
class ServiceList(
    @JvmField val gatesService: String,
    @JvmField val attributionService: String,
    @JvmField val strategyService: String,
    @JvmField val businessApi: String
)
