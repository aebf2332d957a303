package app.service2.audit.api.provider

import androidx.lifecycle.LiveData
import app.config.api.ad.model.AuditStatus

/** Gives the audit status as it changes, e.g. to rebuild the tab list. */
interface AuditProvider {
    fun getAuditStatusLiveData(): LiveData<AuditStatus>
}
