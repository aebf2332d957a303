/*
 * Shows a confirm-or-cancel dialog with shape-styled buttons. Each choice dismisses the dialog and
 * then reports its code through completeAndDismiss.
 */
package e.n.f.f.m.removeimage

import androidx.core.content.res.ResourcesCompat
import app.service2.modular.base.ModularBase
import app.ui.dialog2.BindingDialogFragment
import app.ui.util.setThrottledClickListener
import app.ui.util.setShapeBackground
import com.dn.picture.R
import app.databinding.DialogBaseBinding

class RemoveImageDialog(
) : BindingDialogFragment<DialogBaseBinding>(R.layout.dialog_remove_image) {

    // Result codes: -1 when confirmed, -2 when cancelled
    override fun initViews() {
        // Tapping the root layout outside the buttons counts as cancel and reports the same code
        // as the cancel button.
        mBinding.run {
            rootLayout.setThrottledClickListener {
                dismissAllowingStateLoss()
                completeAndDismiss(-2)
            }
            confirmButton.apply {
                // Both buttons share one shape drawable and differ only in fill color: the theme
                // color here, and a fixed album core color for cancel.
                setShapeBackground(
                    R.drawable.shape_home_interest_8, ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.component_theme_color,
                        null
                    )
                )
                setThrottledClickListener {
                    // Dismissing with state loss allowed means a tap after the host saved its
                    // state does not throw, and the result is still reported.
                    dismissAllowingStateLoss()
                    completeAndDismiss(-1)
                }
            }
            cancelButton.apply {
                setShapeBackground(
                    R.drawable.shape_home_interest_8,
                    ResourcesCompat.getColor(ModularBase.app.resources,
                        com.dn.album.core.R.color.color_ff999999,
                        null)
                )
                setThrottledClickListener {
                    dismissAllowingStateLoss()
                    completeAndDismiss(-2)
                }
            }
        }
    }

}
