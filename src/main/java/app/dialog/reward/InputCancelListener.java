/*
 * Cancel handler for PhoneInputDialog. It dismisses the dialog and emits -2 without checking the
 * phone field, while the confirm path requires text.
 */
package app.dialog.reward;

import android.view.View;


public final class InputCancelListener implements View.OnClickListener {
    public final PhoneInputDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PhoneInputDialog phoneInputDialog = this.dialog;
        int i = PhoneInputDialog.defaultFlag;
        phoneInputDialog.dismissAllowingStateLoss();
        phoneInputDialog.emitResult(-2);
    }

    public InputCancelListener(PhoneInputDialog phoneInputDialog) {
        this.dialog = phoneInputDialog;
    }
}
