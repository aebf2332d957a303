package app.service2.api.base.advance.model

import app.config.api.ad.model.AdStatus
import app.config.api.ad.model.AuditStatus
import com.google.gson.annotations.SerializedName

/**
 * The advance config the settings server hands out (service "advance"): the audit (app-store
 * review) switches and the ad switches.
 */
data class AdvanceConfig(
    @SerializedName("audit") val audit: Boolean = true,
    @SerializedName("privacy_open") val privacyOpen: Boolean = true,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("external_ad_open") val externalAdOpen: Boolean = false,
    @SerializedName("ad_open") val adOpen: Boolean = false
) {
    fun auditStatus(): AuditStatus = AuditStatus(audit, privacyOpen)

    fun adStatus(): AdStatus = AdStatus(enabled, externalAdOpen, adOpen)
}
