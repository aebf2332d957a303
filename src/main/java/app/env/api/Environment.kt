package app.env.api

import app.config.api.env.ServiceList

/**
 * The app's environment: whether it is the test (debug) one, the hosts of its services, its type,
 * and whether logging is open. The debug screens show and switch it.
 */
class Environment(
    @JvmField var debug: Boolean,
    @JvmField var services: ServiceList,
    @JvmField var environmentType: EnvironmentType,
    @JvmField var openLog: Boolean
)
