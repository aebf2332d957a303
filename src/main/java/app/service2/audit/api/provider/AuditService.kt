package app.service2.audit.api.provider

import app.base.module.audit.config.AuditConfig

/** The audit service: current audit mode plus its live status. */
interface AuditService : AuditConfig, AuditProvider
