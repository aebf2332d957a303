/*
 * A click handler that sets the purchase entrance label to "personal_page" before opening the
 * subscription center page.
 */
package member.vip

import android.view.View
import app.vip.purchase.dialog.EntranceConfig
import com.calrinex.ui.ext.navigateTo

// 点击，开通会员
class SubscribeClickListener(val mineFragment: MineFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        EntranceConfig.label = "personal_page"
        navigateTo(mineFragment.requireContext(), "/vision_picture/subscribe/center/page")
    }
}
