/*
 * Click handler for the confirm button of ExchangeSuccessDialog. It dismisses the dialog and then
 * emits result code -1, the code every confirm listener in this package sends.
 */
package app.dialog.reward;

import android.view.View;


public final class ConfirmClickListener implements View.OnClickListener {
    public final ExchangeSuccessDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ExchangeSuccessDialog exchangeSuccessDialog = this.dialog;
        int i = ExchangeSuccessDialog.defaultFlag;
        exchangeSuccessDialog.dismissAllowingStateLoss();
        exchangeSuccessDialog.emitResult(-1);
    }

    public ConfirmClickListener(ExchangeSuccessDialog exchangeSuccessDialog) {
        this.dialog = exchangeSuccessDialog;
    }
}
