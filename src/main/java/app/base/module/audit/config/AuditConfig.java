package app.base.module.audit.config;

/**
 * Read side of audit (app-store review) mode. While it is on, ads and the tabs marked for review
 * are left out. Callers that find no audit service treat it as on.
 */
public interface AuditConfig {
    boolean isAudit();
}
