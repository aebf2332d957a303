package app.config.api.url

import app.config.service.ServiceEntry

/**
 * The debug screen's service page, looked up with ServiceRouter.
 */
interface ServiceUrlEntry : ServiceEntry
