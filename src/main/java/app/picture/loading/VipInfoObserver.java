/*
 * Sets the visibility of the function icon in the result screen's bar from VIP info. Under audit
 * the icon is set visible; otherwise it is visible when VIP info is present and made invisible,
 * keeping its space, when the value is null.
 */
package app.picture.loading;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.QueryVipVo;

import app.service2.ServiceRouter;
import app.service2.log.LogFactory;
import app.base.module.audit.config.AuditConfig;
import app.base.module.audit.config.AuditConfigImpl;
import app.databinding.LockBlurBinding;
import app.service2.log.LogBuilder;

public final class VipInfoObserver implements Observer {
    public final ResultFragment owner;

    public VipInfoObserver(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultFragment resultFragment = this.owner;
        QueryVipVo queryVipVo = (QueryVipVo) obj;
        int tagIndex = ResultFragment.TAG_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        boolean hasVipInfo = true;
        AuditConfig auditConfig = (AuditConfigImpl) ServiceRouter.INSTANCE.findService(AuditConfigImpl.class, "");
        // A missing audit config service counts as audit on, so the icon is shown.
        boolean audit = auditConfig == null ? true : auditConfig.isAudit();
        String message = LogBuilder.concat("ConfigUtil, audit=[", audit, ']', "msg");
        LogFactory.ScopedLogger scoped = LogFactory.scoped("vision:");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
        scoped.printer.debug("", message, null);
        if (audit) {
            View view = ((LockBlurBinding) resultFragment.getMBinding()).pcBar.getBinding().ivFunc;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "mBinding.pcBar.getBinding().ivFunc");
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            return;
        }
        View funcView = ((LockBlurBinding) resultFragment.getMBinding()).pcBar.getBinding().ivFunc;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(funcView, "mBinding.pcBar.getBinding().ivFunc");
        if (queryVipVo == null) {
            hasVipInfo = false;
        }
        // 4 is View.INVISIBLE, not GONE, so the bar keeps the icon's space; example: a null value
        // gives hasVipInfo false and visibility 4.
        funcView.setVisibility(!hasVipInfo ? 4 : 0);
    }
}
