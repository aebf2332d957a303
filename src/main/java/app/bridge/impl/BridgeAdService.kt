package app.bridge.impl

import app.base.module.audit.config.AuditConfig
import app.service.ad.BaseAdService
import app.service2.ServiceRouter

/** The ad service of the bridge's ad commands: the app's Gomore one, outside audit only (no audit service counts as audit). */
internal fun bridgeAdService(): BaseAdService? {
    val audit = ServiceRouter.findService(AuditConfig::class.java, "")?.isAudit() ?: true
    return if (audit) null else ServiceRouter.findService(BaseAdService::class.java, "Gomore")
}
