/*
 * Observer that renders audit status changes into the owning fragment's advanceCfg text view as
 * two lines showing the audit and privacy agreement flags.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import app.config.api.ad.model.AuditStatus;
import debug.ui.binding.TitleBindingBase;

public final class AuditStatusObserver implements Observer {
    public final TitleFragment owner;

    public AuditStatusObserver(TitleFragment titleFragment) {
        this.owner = titleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TitleFragment titleFragment = this.owner;
        // The cast throws ClassCastException if the observed data holds any other type.
        AuditStatus auditStatus = (AuditStatus) obj;
        ((TitleBindingBase) titleFragment.getBinding()).advanceCfg.setText(new StringBuilder("是否审核状态:").append(auditStatus.isAudited()).append("---\n 是否打开隐私协议:").append(auditStatus.isPrivacyOpen()).append("---").toString());
    }
}
