/*
 * Focus listener for the phone field of PhoneInputDialog. It empties the field when the field
 * gains focus while the dialog's isEditing flag is set.
 */
package app.dialog.reward;

import android.view.View;

import app.databinding.FeedDialogBinding2;


public final class FocusClearListener implements View.OnFocusChangeListener {
    public final PhoneInputDialog dialog;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        PhoneInputDialog phoneInputDialog = this.dialog;
        int i = PhoneInputDialog.defaultFlag;
        // isEditing is reset before the text is cleared, so this runs only once. Later focus gains
        // keep the typed text until the flag is set again.
        if (z && phoneInputDialog.isEditing) {
            phoneInputDialog.isEditing = false;
            phoneInputDialog.getMBinding().phoneEdit.setText("");
        }
    }

    public FocusClearListener(PhoneInputDialog phoneInputDialog) {
        this.dialog = phoneInputDialog;
    }
}
