/*
 * Click handler for the cancel button of ExchangeSuccessDialog. It dismisses the dialog and then
 * emits result code -2, the code every cancel listener in this package sends.
 */
package app.dialog.reward;

import android.view.View;


public final class CancelClickListener implements View.OnClickListener {
    public final ExchangeSuccessDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ExchangeSuccessDialog exchangeSuccessDialog = this.dialog;
        int i = ExchangeSuccessDialog.defaultFlag;
        exchangeSuccessDialog.dismissAllowingStateLoss();
        exchangeSuccessDialog.emitResult(-2);
    }

    public CancelClickListener(ExchangeSuccessDialog exchangeSuccessDialog) {
        this.dialog = exchangeSuccessDialog;
    }
}
