/*
 * Drives the VIP screens in Robolectric against a StandInServer started once for the class and
 * against the standin billing. It checks what the user sees and what the server records. Each test
 * opens a page by route or by a launcher start, clicks its buttons and waits on toasts, dialogs or
 * VIP state. An order ends in the failure toast unless Billing answers paid and the server marks
 * the order paid; only then does the user become VIP, and that state then survives a restart.
 */
package app.vip

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MainAppBarBinding
import app.databinding.PhotoPreviewBinding
import app.databinding.VipPurchaseBinding
import app.pay.channel.PayChannel
import app.stock.api.StockSettings
import app.stock.repo.StockRepository
import app.vip.ui.FirstWeekVipFragment
import app.vip.ui.VipCenterFragment
import app.vip.ui.VipGlobal
import app.vip.ui.VipUtils
import app.vip.ui.fetchSync
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import kotlinx.coroutines.runBlocking
import member.vip.MineFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import pay.dialog.PayWaySelectorDialog
import pay.dialog.PurchaseConfirmDialog
import pay.dialog.VipLimitTimeDialog
import pay.dialog.VipSuccessDialog
import standin.billing.Billing
import standin.server.StandInServer
import testing.activatedUser
import testing.open
import testing.startFromLauncher
import testing.waitUntil
import java.time.Duration

/**
 * The VIP centre, its purchase flow (order, billing, pay check) and the first-week discount page,
 * against the stand-in server and billing.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the paid purchase and the restart run last: their user stays VIP
class VipFlowTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StandInServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun user() {
        // The app activates its user at start; orders belong to a known user.
        activatedUser()
    }

    /** The VIP centre once the server's product has filled it. */
    private fun centre(): Pair<ContainerActivity, VipCenterFragment> {
        val activity = open("/vision_picture/subscribe/center/page")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<VipCenterFragment>().single()
        // The title stays empty until the product reply is bound; the tests read the page only
        // after it is filled.
        waitUntil { (page.binding as VipPurchaseBinding).tvTitle.text.isNotEmpty() }
        return activity to page
    }

    @Test
    fun buyingUnpaidEndsInTheFailureToastAndNoVip() {
        // With no Billing.answerNextPaid the purchase is not paid. The page shows the failure
        // toast and no confirmation dialog, and a fresh fetchSync still finds no VIP.
        val (activity, page) = centre()
        (page.binding as VipPurchaseBinding).confirmButton.performClick()
        val failed = activity.getString(R.string.vip_purchase_failed)
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }
        assertNull(page.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog"))
        runBlocking { fetchSync() }
        assertFalse(VipUtils.isVip())
    }

    @Test
    fun centreShowsTheServersProduct() {
        val binding = centre().second.binding as VipPurchaseBinding
        assertEquals("Weekly VIP", binding.tvTitle.text.toString())
        assertEquals("All effects for a week", binding.tvSellingPoint.text.toString())
        assertEquals("18.0", binding.tvPrice.text.toString())
        assertEquals("/week", binding.tvDay.text.toString())
        assertEquals("28", binding.tvOriginPrice.text.toString())
        assertEquals("Join now", binding.confirmButton.text.toString())
    }

    /** The first-week page the start opened, from the splash entrance's pay group that says popup. */
    private fun firstWeekPage(): Pair<ContainerActivity, FirstWeekVipFragment> {
        // startFromLauncher gives the started intents keyed by activity class name; the start must
        // have routed the container to the first-week page.
        val intent = startFromLauncher().getValue(ContainerActivity::class.java.name)
        assertEquals("/vision_picture/subscribe/first_week/page", intent.getStringExtra("component:path"))
        // The intent is replayed in a fresh activity, and the main looper is idled so the fragment
        // is added before it is looked up.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FirstWeekVipFragment>().single()
    }

    @Test
    fun firstWeekPageCloseOffersTheLimitedTimeDialog() {
        val page = firstWeekPage().second
        (page.binding as PhotoPreviewBinding).closeView.performClick()
        // Closing does not leave the page; it adds the limited-time dialog to the page's child
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.findFragmentByTag("VipLimitTimeDialog")
        assertTrue(dialog is VipLimitTimeDialog)
        assertEquals("Join now", (dialog as VipLimitTimeDialog).btnTxt)
    }

    @Test
    fun firstWeekPagePaysWithTheChosenWay() {
        val uid = StockSettings.instance.userId
        val (activity, page) = firstWeekPage()
        val discount = (page.binding as PhotoPreviewBinding).discountView
        // Choosing WeChat in the pay-way dialog sets the channel that both purchase buttons below
        // order with.
        discount.findViewById<View>(R.id.pay_way).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("PayWaySelDialog") as PayWaySelectorDialog).mBinding.wxPay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Counting the user's recorded pay methods first lets the last assertion see only the
        // orders made in this test.
        val before = server.payMethods(uid).size
        val failed = activity.getString(R.string.vip_purchase_failed)

        // The page's own button, then the limited-time dialog's, each order through WeChat.
        discount.findViewById<View>(R.id.confirm_button).performClick()
        // The reset clears the first failure toast so the second wait cannot pass on it.
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }
        ShadowToast.reset()
        (page.binding as PhotoPreviewBinding).closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page.childFragmentManager.findFragmentByTag("VipLimitTimeDialog") as VipLimitTimeDialog).mBinding.firstTextView.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(listOf("WECHAT", "WECHAT"), server.payMethods(uid).drop(before))
    }

    @Test
    fun paidOrderMakesTheUserVipWithTheSuccessDialog() {
        val (activity, page) = centre()
        // Billing answers the next purchase as paid; the app then shows PurchaseConfirmDialog,
        // captured here once it appears.
        Billing.answerNextPaid()
        (page.binding as VipPurchaseBinding).confirmButton.performClick()
        lateinit var check: PurchaseConfirmDialog
        waitUntil {
            (page.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") as? PurchaseConfirmDialog)
                ?.also { check = it } != null
        }
        // The billing service tells the server the order is paid; the app then checks it.
        val orderId = ViewModelProvider(activity)[PurchaseViewModel::class.java].orderId
        assertTrue(server.markPaid(orderId))
        // Confirming makes the app check the order, which must end in the success dialog, the VIP
        // flag, the success toast and goods 1 in vipLiveData.
        check.mBinding.confirmButton.performClick()
        waitUntil { page.childFragmentManager.findFragmentByTag("VipSuccessDialog") is VipSuccessDialog }
        waitUntil { VipUtils.isVip() }
        assertEquals(activity.getString(R.string.vip_purchase_success), ShadowToast.getTextOfLatestToast())
        assertEquals(1L, VipGlobal.vipLiveData.value!!.payGoodId)
    }

    @Test
    fun vipUserIsVipAgainAfterARestartFromTheLauncher() {
        // The user bought VIP: the billing service told the server the order is paid.
        val order = runBlocking { StockRepository.createOrder(1, PayChannel.AliChannel, "app://back")!! }
        assertTrue(server.markPaid(order.outTradeNo))
        // A restart: the earlier tests' background VIP queries end with their process (they settle
        // here), and the new process holds no VIP state until its start loads it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // With the live data cleared, only the launcher start can bring the mine tab's title to
        // its active text.
        VipGlobal.vipLiveData.value = null
        startFromLauncher()
        val mine = open("/vision_picture/tab/mine").supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val title = (mine.binding as MainAppBarBinding).switchBar.vipTitle
        waitUntil { title.text == mine.getString(R.string.mine_ls_vip_active) }
    }
}
