/*
 * Click handler that sets the Ali channel on its pay result dialog.
 */
package app.pay.result

import android.view.View
import app.pay.channel.PayChannel

internal class PrimaryOptionClick(private val dialog: PayResultDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.selectPayMethod(PayChannel.AliChannel)
    }
}
