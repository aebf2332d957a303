/*
 * Turns a final purchase result code into a boolean for consumer. RESULT_OK logs success, calls
 * VipGlobal.fetchAsync and reports true. A null result or any other code logs a warning and
 * reports false.
 */
package app.vip.purchase.dialog;

import android.app.Activity;

import app.util.function.ValueConsumer;
import app.service2.log.LogFactory;
import app.vip.ui.VipGlobal;
import io.reactivex.rxjava3.functions.Consumer;

public final class PurchaseResultConsumer implements Consumer<Integer> {
    private final ValueConsumer consumer;

    public PurchaseResultConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Integer result) {
        if (result != null && result == Activity.RESULT_OK) {
            LogFactory.scoped("vision:").printer.i("", "购买成功", null);
            VipGlobal.INSTANCE.fetchAsync();
            consumer.accept(Boolean.TRUE);
        } else {
            LogFactory.scoped("vision:").printer.w("", "购买失败，最终", null);
            consumer.accept(Boolean.FALSE);
        }
    }
}
