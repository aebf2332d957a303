/*
 * Decides which result state the result fragment loads from a goods-use check. Under audit the
 * response is ignored and loadResultState receives true; otherwise it receives true only for a
 * non-null response whose isGoodsValid is true.
 */
package app.picture.loading;

import androidx.lifecycle.Observer;

import com.dn.stock.http.resp.GoodUseCheckResp;

import app.service2.ServiceRouter;
import app.service2.log.LogFactory;
import app.base.module.audit.config.AuditConfig;
import app.base.module.audit.config.AuditConfigImpl;
import app.service2.log.LogBuilder;

public final class GoodsCheckObserver implements Observer {
    public final ResultFragment owner;

    public GoodsCheckObserver(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultFragment resultFragment = this.owner;
        GoodUseCheckResp goodUseCheckResp = (GoodUseCheckResp) obj;
        AuditConfig auditConfig = (AuditConfigImpl) ServiceRouter.INSTANCE.findService(AuditConfigImpl.class, "");
        // A missing audit config service counts as audit on, so the goods check is bypassed.
        boolean audit = auditConfig == null ? true : auditConfig.isAudit();
        String message = LogBuilder.concat("ConfigUtil, audit=[", audit, ']', "msg");
        LogFactory.ScopedLogger scoped = LogFactory.scoped("vision:");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scoped, "scoped(TAG)");
        scoped.printer.debug("", message, null);
        boolean goodsValid = false;
        if (audit) {
            resultFragment.loadResultState(true);
            return;
        }
        // Example: audit off and a null response leave goodsValid false, so loadResultState(false)
        // runs.
        if (goodUseCheckResp != null && goodUseCheckResp.isGoodsValid()) {
            goodsValid = true;
        }
        resultFragment.loadResultState(goodsValid);
    }
}
