package app.config.api.alt

import app.config.service.ServiceEntry

/**
 * The debug screen's alternative service page, looked up with ServiceRouter.
 */
interface AltServiceEntry : ServiceEntry
