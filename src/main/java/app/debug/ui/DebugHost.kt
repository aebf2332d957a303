package app.debug.ui

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.calrinex.debug.DebugActivity
import com.calrinex.kv.PreferenceStore

/**
 * The debug panel over [activity]: opens the debug settings page ([DebugActivity]) once unlocked;
 * until then it asks for the unlock password ([DebugUnlockDialogListener]).
 */
class DebugHost(@JvmField val activity: FragmentActivity) {
    @JvmField
    val prefs = PreferenceStore.getPrefs("debug")

    @JvmField
    val unlockKey = "debugUnlocked"

    fun show() {
        if (prefs.getBoolean(unlockKey, false)) {
            activity.startActivity(Intent(activity, DebugActivity::class.java))
            return
        }
        val editText = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle("Debug")
            .setView(editText)
            .setPositiveButton(android.R.string.ok, DebugUnlockDialogListener(editText, this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
