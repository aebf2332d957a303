/*
 * Confirm handler for PhoneInputDialog. It dismisses the dialog and emits -1 only when the phone
 * field holds text; otherwise the click is ignored.
 */
package app.dialog.reward;

import android.view.View;

import app.databinding.FeedDialogBinding2;


public final class ConfirmNonEmptyListener implements View.OnClickListener {
    public final PhoneInputDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PhoneInputDialog phoneInputDialog = this.dialog;
        int i = PhoneInputDialog.defaultFlag;
        // Any character counts, so a field of only spaces still confirms. An empty field keeps the
        // dialog open and emits no result.
        if (String.valueOf(phoneInputDialog.getMBinding().phoneEdit.getText()).length() > 0) {
            phoneInputDialog.dismissAllowingStateLoss();
            phoneInputDialog.emitResult(-1);
        }
    }

    public ConfirmNonEmptyListener(PhoneInputDialog phoneInputDialog) {
        this.dialog = phoneInputDialog;
    }
}
