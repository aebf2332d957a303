package app.base.module.audit.config

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.api.ad.model.AuditStatus
import app.service2.audit.api.provider.AuditService
import com.didi.drouter.annotation.Service

/**
 * The app's audit service, looked up as AuditConfigImpl, AuditConfig or AuditService. It holds
 * the live [AuditStatus]; until a status has been loaded audit mode counts as on.
 */
@Service(cache = 2, function = [AuditConfigImpl::class, AuditConfig::class, AuditService::class])
class AuditConfigImpl : AuditService {

    override fun isAudit(): Boolean = isAuditStatus(status.value)

    override fun getAuditStatusLiveData(): LiveData<AuditStatus> = status

    companion object {
        private val status = MutableLiveData<AuditStatus>()

        private fun isAuditStatus(value: AuditStatus?): Boolean = value?.isAudited ?: true

        /** The current audit mode, for code that holds no service (e.g. the tab filter). */
        fun isAudit(): Boolean = isAuditStatus(status.value)

        /** Publishes a loaded status (from any thread); audit mode follows it from then on. */
        fun update(value: AuditStatus) {
            if (Looper.myLooper() == Looper.getMainLooper()) status.value = value else status.postValue(value)
        }
    }
}
