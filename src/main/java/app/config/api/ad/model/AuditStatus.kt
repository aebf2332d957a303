package app.config.api.ad.model

/** One audit status: whether the app is under review and whether the privacy prompt is on. */
data class AuditStatus(val isAudited: Boolean, val isPrivacyOpen: Boolean)
