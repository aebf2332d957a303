/*
 * Runs StockRepository's calls in sequence against one StandInServer for the whole class, checking
 * each parsed reply and how error codes and a dropped connection reach the caller. The companion
 * starts the server before the first test, stops it after the last, and carries worksId from the
 * photo step to the failure step. Test names fix the order. Step a activates the user the later
 * steps act as, and b creates the work that z saves again. Steps c and d change that user's points
 * and VIP state, and z stops the server, so it must sort last.
 */
package app.stock.repo

import android.app.Application
import app.pay.channel.PayChannel
import app.stock.api.StockSettings
import com.dn.stock.http.req.CategoryTypeEnum
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer
import java.io.File

/**
 * The app's StockRepository calls against the stand-in server (started here; its start sets the
 * app.server.host setting and the trust store). The steps build on each other, so they run in name
 * order: a user is issued codes, uses goods on an uploaded photo, earns and spends points, and
 * orders a membership that stays unpaid until the test marks it paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StockRepositoryTest {

    /**
     * JUnit builds a new test instance for each method, so state that must last between steps
     * lives here.
     */
    companion object {
        private lateinit var server: StandInServer
        /**
         * Set from the transfer result in b and reused by z; it stays 0 if b did not run first.
         */
        private var worksId = 0L

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Blocking GET with its own client; use closes the response after the body is read, and a null
     * body throws a NullPointerException.
     */
    private fun download(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Test
    fun a_userIsIssuedCodesAndBrowsesGoods() = runBlocking {
        // The access query must also store the device code in StockSettings, as the next assertion
        // checks; activation likewise stores uid and install code there.
        val access = StockRepository.queryUserAccess()
        assertFalse(access!!.exHead!!.dCode.isEmpty())
        assertEquals(access.exHead!!.dCode, StockSettings.instance.deviceCode)
        val active = StockRepository.activateUser(RuntimeEnvironment.getApplication())
        assertTrue(active!!.uid > 0)
        assertEquals(active.uid, StockSettings.instance.userId)
        assertEquals(active.exHead!!.iCode, StockSettings.instance.installCode)
        // Already activated: no second request.
        assertNull(StockRepository.activateUser(RuntimeEnvironment.getApplication()))

        val video = StockRepository.getCategoryList(CategoryTypeEnum.VIDEO)!!
        assertEquals(listOf("Dance", "Festival"), video.map { it.labelName })
        assertEquals(301L, StockRepository.getCategoryList(CategoryTypeEnum.IMAGE)!!.first().appGoodsId)

        val page1 = StockRepository.getCategoryLabelPage("popular_this_week", 1, 2)!!
        // Goods labelled so, and the goods of the category with that label.
        assertEquals(4L, page1.total)
        // Four records at page size 2 give a page total of 2; page 2 then holds the third and
        // fourth records.
        assertEquals(2L, page1.pageTotal)
        assertEquals(listOf("101", "102"), page1.records.map { it.goodId })
        val page2 = StockRepository.getCategoryLabelPage("popular_this_week", 2, 2)!!
        assertEquals(listOf("103", "201"), page2.records.map { it.goodId })

        val info = StockRepository.getGoodsInfo("101")!!
        assertEquals("Robot dance", info.name)
        assertTrue(info.displayUrl!!.endsWith("/static/g101.mp4"))
        // Sorting both sides checks which goods come back regardless of order; the next line then
        // requires the requested goods 103 to come first.
        assertEquals(listOf(103L, 101L, 102L).sorted(),
            StockRepository.getGoodsList(103)!!.map { it.appGoodsId }.sorted())
        assertEquals(103L, StockRepository.getGoodsList(103)!!.first().appGoodsId)

        val group = StockRepository.getGroupList("home_hot")!!
        assertEquals("Hot this week", group.title)
        assertEquals(listOf(101L, 201L, 301L), group.dataList.map { it.appGoodsId })
    }

    @Test
    fun b_uploadedPhotoGivesAResultThatCanBeSavedAsAWork() = runBlocking {
        // Five known bytes let both the upload and the transfer result be compared byte for byte.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val url = StockRepository.uploadFileOSS(photo)!!
        assertArrayEquals(photo.readBytes(), download(url))

        // Here the transfer result holds the uploaded bytes unchanged, so equality shows its URL
        // points at the stored photo; queryVideo by task id must give the same URL.
        val result = StockRepository.transferImage(url, "301")!!
        assertArrayEquals(photo.readBytes(), download(result.url))
        assertEquals(result.url, StockRepository.queryVideo(result.taskId)!!.url)
        worksId = result.worksId

        // Goods 301 is usable before any purchase while 302 is not; test d shows 302 becoming
        // valid once an order is paid.
        assertTrue(StockRepository.checkGoodUse(301)!!.isGoodsValid)
        assertFalse(StockRepository.checkGoodUse(302)!!.isGoodsValid)
        assertEquals(301L, StockRepository.getAscribeGoods()!!.id)

        // The works list is empty until saveWork, and a saved image work does not appear in the
        // video list.
        assertEquals(0L, StockRepository.getWorksList("image", 1, 10)!!.total)
        assertTrue(StockRepository.saveWork(worksId))
        val works = StockRepository.getWorksList("image", 1, 10)!!
        assertEquals(listOf(result.url), works.records.map { it.workLink })
        assertEquals(0L, StockRepository.getWorksList("video", 1, 10)!!.total)
    }

    @Test
    fun c_pointsAreEarnedOnceAndSpentOnlyWhenEnough() = runBlocking {
        assertEquals(0, StockRepository.queryMemberCenter()!!.points)
        assertEquals(false, StockRepository.exchangeMemberNumber("vip_day", ""))

        // Each reward code pays once: a second ad_watch gives null despite a new request id, and
        // make_work raises the total from 10 to 40.
        assertEquals(10, StockRepository.receiveMemberReward("ad_watch", "r1")!!.points)
        assertNull(StockRepository.receiveMemberReward("ad_watch", "r2"))
        assertEquals(40, StockRepository.receiveMemberReward("make_work", "r3")!!.points)
        assertTrue(StockRepository.queryMemberPoints()!!.adTasks!!.single().receive)

        // At 40 points the exchange succeeds and leaves 0, so a repeat fails; the prize then
        // counts as received with 2 left.
        assertEquals(true, StockRepository.exchangeMemberNumber("vip_day", ""))
        assertEquals(0, StockRepository.queryMemberCenter()!!.points)
        assertEquals(false, StockRepository.exchangeMemberNumber("vip_day", ""))
        val prize = StockRepository.queryMemberWeek()!!.prizes!!.first { it.prizeCode == "vip_day" }
        assertTrue(prize.received)
        assertEquals(2, prize.inventory)
    }

    @Test
    fun d_ordersStayUnpaidUntilMarkedPaid() = runBlocking {
        // Pay group 1 asks for a popup and lists goods 1 and 2; the member pay page defaults to
        // goods 1.
        val group = StockRepository.queryPayGroup(1)!!
        assertTrue(group.popup)
        assertEquals(listOf(1L, 2L), group.list!!.map { it.payGoodsID })
        assertEquals(1L, StockRepository.queryMemberPayPage()!!.payGoodsID)

        // A new order starts at trade status 0, appears in the order list by its outTradeNo, and
        // grants no VIP yet.
        val order = StockRepository.createOrder(1, PayChannel.AliChannel, "app://back")!!
        assertEquals(0, StockRepository.queryOrder(order.outTradeNo)!!.tradeStatus)
        assertEquals(listOf(order.outTradeNo), StockRepository.getOrderList()!!.map { it.innerOrder })
        assertTrue(StockRepository.queryVipList()!!.isEmpty())
        assertTrue(StockRepository.getGoodUsableNum()!!.vipList.isEmpty())
        // The yearly goods is not offered through WeChat: an error code, so null.
        assertNull(StockRepository.createOrder(2, PayChannel.WechatChannel, "app://back"))

        // markPaid gives true for a known order. After it the status is 2, VIP goods 1 is active,
        // goods 302 allows 10 uses and the member centre reports level 3.
        assertTrue(server.markPaid(order.outTradeNo))
        assertEquals(2, StockRepository.queryOrder(order.outTradeNo)!!.tradeStatus)
        assertEquals(1L, StockRepository.queryVipList()!!.single().payGoodId)
        val usable = StockRepository.getGoodUsableNum()!!.vipList.single().usableGoods
        assertEquals(10L, usable.first { it.goodId == "302" }.usableNum)
        assertTrue(StockRepository.checkGoodUse(302)!!.isGoodsValid)
        assertEquals(3, StockRepository.queryMemberCenter()!!.vipLevel)
    }

    @Test
    fun e_errorCodesReachTheCallerAsNull() = runBlocking {
        // Unknown ids, keys and files come back from the server as error codes, which the
        // repository turns into null or false rather than throwing.
        assertNull(StockRepository.getGoodsInfo("999"))
        assertNull(StockRepository.getGroupList("no_such_key"))
        assertNull(StockRepository.queryOrder("42"))
        assertFalse(StockRepository.saveWork(12345))
        assertNull(StockRepository.transferImage("not-uploaded.jpg", "301"))
    }

    @Test
    fun z_networkFailureReachesTheCallerAsNull() = runBlocking {
        // From here every call fails at the connection; z sorts last, so no other step loses the
        // server.
        server.stop()
        assertNull(StockRepository.getGoodsInfo("101"))
        assertNull(StockRepository.queryMemberCenter())
        assertFalse(StockRepository.saveWork(worksId))
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(9)) }
        assertNull(StockRepository.uploadFileOSS(photo))
    }
}
