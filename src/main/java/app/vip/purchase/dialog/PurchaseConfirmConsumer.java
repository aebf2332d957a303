/*
 * Reacts to the result code of a first purchase attempt. RESULT_OK opens a PurchaseConfirmDialog
 * and sends its result through PurchaseResultConsumer to the same consumer. -2 logs a warning and
 * reports false. A null result or any other code does nothing, so the consumer is not called in
 * that case.
 */
package app.vip.purchase.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import app.util.function.ValueConsumer;
import app.service2.log.LogFactory;
import pay.dialog.PurchaseConfirmDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class PurchaseConfirmConsumer implements Consumer<Integer> {
    private final FragmentManager fragmentManager;
    private final ValueConsumer consumer;

    public PurchaseConfirmConsumer(FragmentManager fragmentManager, ValueConsumer consumer) {
        this.fragmentManager = fragmentManager;
        this.consumer = consumer;
    }

    @Override
    public void accept(Integer result) {
        // The null check comes before unboxing, so a null result is ignored instead of throwing.
        if (result != null && result == Activity.RESULT_OK) {
            PurchaseConfirmDialog confirmDialog = new PurchaseConfirmDialog();
            confirmDialog.showForResult(fragmentManager, "PurchaseConfirmDialog")
                    .subscribe(new PurchaseResultConsumer(consumer));
        } else if (result != null && result == -2) {
            LogFactory.scoped("vision:").printer.w("", "购买失败，再次确认弹窗", null);
            consumer.accept(Boolean.FALSE);
        }
    }
}
