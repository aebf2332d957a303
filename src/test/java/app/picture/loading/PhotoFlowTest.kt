package app.picture.loading

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import app.databinding.PictureBarBaseBinding
import android.view.View
import app.base.module.audit.config.AuditConfigImpl
import app.config.api.ad.model.AuditStatus
import app.databinding.LockBlurBinding
import app.pay.result.PayResultDialog
import app.service2.store.DataStore
import com.dn.stock.http.resp.CategoryLabelVo
import home.config.ShoppingState.Mode
import home.config.ShoppingState
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import testing.activatedUser
import testing.open
import testing.waitUntil
import java.io.File

/**
 * The photo flow against the stand-in server: the confirm page checks the picked photo for exactly
 * one face (the stand-in detector counts skin-toned regions), the loading page uploads it and opens
 * the result page, and the result of a VIP effect stays locked out of audit mode.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // saving runs last: its save dialogs outlive the test
class PhotoFlowTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        // The app activates its user at start; uploads need an activated user.
        activatedUser()
        ShoppingState.mode = Mode.Picture
        ShoppingState.selectedLabel = CategoryLabelVo("301", "Cartoon", null, null, null, "")
    }

    @After
    fun auditBackOn() = AuditConfigImpl.update(AuditStatus(true, true))

    /** A grey photo with [faces] skin-toned squares side by side. */
    private fun photo(faces: Int): Uri {
        val bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(40, 40, 40))
        val paint = android.graphics.Paint().apply { color = Color.rgb(220, 160, 120) }
        repeat(faces) { canvas.drawRect(40f + it * 320f, 200f, 260f + it * 320f, 440f, paint) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "face$faces.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    private fun confirmPage(faces: Int): Pair<ContainerActivity, PicConfirmFragment> {
        DataStore.getInstance()["MimeDataPath"] = photo(faces)
        val activity = open("/pic_confirm/page")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PicConfirmFragment>().single()
        waitUntil(200) { (fragment.viewModel as app.face.PicConfirmViewModel).statusLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun oneFaceIsConfirmedAndOpensTheLoadingPage() {
        val (activity, fragment) = confirmPage(1)
        assertNull(ShadowToast.getTextOfLatestToast())
        (fragment.mBinding as PictureBarBaseBinding).confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/pic_loading/page", shadowOf(activity).nextStartedActivity.getStringExtra("component:path"))
    }

    @Test
    fun refusesTwoFacesWithTheDetectFailedTip() {
        confirmPage(2)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.dn_picture_choose_image_detect_failed),
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun loadingUploadsThePhotoAndOpensTheResultPage() {
        DataStore.getInstance()["MimeDataPath"] = photo(1)
        val activity = open("/pic_loading/page")
        waitUntil(200) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("/pic_result/page", shadowOf(activity).nextStartedActivity.getStringExtra("component:path"))
        assertTrue((DataStore.getInstance()["key_work_id"] as Long) > 0)
    }

    @Test
    fun resultOfVipGoodsStaysLockedAndUnlockOffersThePayDialog() {
        // Out of audit mode (the state the app loads from its config); goods 302 is a VIP effect.
        AuditConfigImpl.update(AuditStatus(false, true))
        ShoppingState.selectedLabel = CategoryLabelVo("302", "Big eyes", null, null, null, "")
        val activity = open("/pic_result/page")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
        val binding = page.mBinding as LockBlurBinding
        waitUntil(200) { page.resultViewModel.commodityList.value != null }
        assertEquals(View.VISIBLE, binding.ivLock.visibility)
        assertEquals(activity.getString(R.string.unclock_soon), binding.tvSaveNow.text.toString())

        binding.tvSaveNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("ResultPayDialog") is PayResultDialog)
    }

    @Test
    fun auditModeUnlocksTheResult() {
        ShoppingState.selectedLabel = CategoryLabelVo("302", "Big eyes", null, null, null, "")
        val activity = open("/pic_result/page")
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single().mBinding as LockBlurBinding
        waitUntil(200) { binding.tvSaveNow.text.toString() == activity.getString(R.string.video_save_now) }
        assertEquals(View.GONE, binding.ivLock.visibility)
    }

    @Test
    fun savingAnUnlockedResultWritesTheFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_MEDIA_IMAGES
        )
        ShoppingState.selectedGoodsName = "https://" + server.host() + "/static/g301.jpg"
        val activity = open("/pic_result/page")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
        val binding = page.mBinding as LockBlurBinding
        waitUntil(200) { binding.tvSaveNow.text.toString() == activity.getString(R.string.video_save_now) }
        binding.tvSaveNow.performClick()
        waitUntil(200) { File(page.folderName).listFiles()?.any { it.length() > 0 } == true }
    }
}
