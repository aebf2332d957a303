/*
 * Confirm handler for the debug unlock dialog: it reads the typed password, dismisses the dialog,
 * and then either records the unlock in the host's preferences and opens DebugActivity or shows an
 * error toast.
 */
package app.debug.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.calrinex.debug.DebugActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.util.ViewExtKt;

public final class DebugUnlockDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final DebugHost owner;

    public DebugUnlockDialogListener(EditText editText2, DebugHost debugHost) {
        this.editText = editText2;
        this.owner = debugHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText2 = this.editText;
        DebugHost debugHost = this.owner;
        // The text is captured before the field is cleared below, so the comparison still sees
        // what the user typed.
        String obj = editText2.getText().toString();
        dialogInterface.dismiss();
        editText2.setText("");
        // the password is a fixed prefix followed by today's date
        if (obj.equals("DEBUG_PASSWORD_PREFIX" + new SimpleDateFormat("yyMMdd", Locale.getDefault()).format(new Date()))) {
            debugHost.prefs.putBoolean(debugHost.unlockKey, true);
            Intent intent = new Intent(debugHost.activity, DebugActivity.class);
            debugHost.activity.startActivity(intent);
            return;
        }
        ViewExtKt.showToast("密码错误");
    }
}
