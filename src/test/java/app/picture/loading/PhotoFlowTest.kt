package app.picture.loading

import album.home.AlbumHomeFragment
import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.data.DaoProvider
import app.databinding.PictureBarBinding
import app.databinding.PreviewBaseBinding
import app.face.PicConfirmViewModel
import app.service2.ServiceRouter
import app.util.consent.AppConsentStore
import com.dn.sharingan.MainActivity
import e.n.f.f.preview.PhotoFragment
import app.databinding.PictureBarBaseBinding
import android.view.View
import app.databinding.LockBlurBinding
import app.pay.result.PayResultDialog
import app.service2.store.DataStore
import com.dn.stock.http.resp.CategoryVo
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import app.service2.api.base.advance.AuditConfigImpl as AdvanceConfigService
import kotlinx.coroutines.runBlocking
import testing.launchMain
import testing.next
import testing.waitUntil
import java.io.File

/**
 * The photo flow against the stand-in server: from the launcher, a photo picked in the album for a
 * category of the Photo tab and confirmed (the stand-in detector counts skin-toned regions as
 * faces) is uploaded by the loading page and becomes a result of that category's goods; the
 * result of a VIP effect stays locked out of audit mode.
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

    /**
     * A photo in the device's gallery with [faces] skin-toned ovals side by side: over 100 KB when
     * [large] (a grainy one), else under.
     */
    private fun galleryPhoto(name: String, large: Boolean, faces: Int = 1) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        val file = File(app.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) })
        val random = java.util.Random(1)
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        for (y in 0 until 640) for (x in 0 until 480) {
            val grey = if (large) 60 + random.nextInt(60) else 90
            bitmap.setPixel(x, y, Color.rgb(grey, grey, grey))
        }
        val skin = android.graphics.Paint().apply { color = Color.rgb(224, 172, 138) }
        repeat(faces) { val left = 140f + (2 * it - faces + 1) * 120f; Canvas(bitmap).drawOval(left, 160f, left + 200f, 400f, skin) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        assertEquals(large, file.length() > 100 * 1024)
        // Robolectric's native graphics cache their JNI classes on the first decode from a file
        // descriptor; made first on one of Glide's threads, that aborts the JVM. So it is made here.
        file.inputStream().use { android.graphics.BitmapFactory.decodeFileDescriptor(it.fd) }
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Taps the Photo tab of [main], by default the main screen that the launcher opens for a new
     * user who agrees to the privacy dialog.
     */
    private fun photoTab(
        main: MainActivity = run { ServiceRouter.getService(AppConsentStore::class.java, "")!!.setAccepted(false); launchMain() }
    ): Pair<MainActivity, PreviewBaseBinding> {
        main.getTabLayout().getTabAt(main.getTabList()!!.indexOfFirst { it.type == 16001 })!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = main.supportFragmentManager.all().filterIsInstance<PhotoFragment>().single().mBinding as PreviewBaseBinding
        waitUntil(200) { binding.previewView.imageAdapter.data.isNotEmpty() }
        return main to binding
    }

    /**
     * Swipes the Photo tab to [category], goes on to the album (storage allowed) and picks the
     * newest photo; returns the confirm page once it has checked the photo for a face.
     */
    private fun pick(main: MainActivity, tab: PreviewBaseBinding, category: CategoryVo): Pair<ContainerActivity, PicConfirmFragment> {
        repeat(tab.previewView.imageAdapter.data.size) { if (tab.previewView.getData() != category) tab.previewView.onSwipeRight() }
        assertEquals(category, tab.previewView.getData())
        tab.secondaryText.performClick()
        val album = next(main, "/id_album/home")
        val albumPage = album.supportFragmentManager.fragments.filterIsInstance<AlbumHomeFragment>().single()
        waitUntil(200) { albumPage.photoAdapter.data.size > 1 }
        val grid = (albumPage.mBinding as PictureBarBinding).preloadView
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val confirm = next(album, "/pic_confirm/page")
        val confirmPage = confirm.supportFragmentManager.fragments.filterIsInstance<PicConfirmFragment>().single()
        waitUntil(200) { (confirmPage.viewModel as PicConfirmViewModel).statusLiveData.value != null }
        return confirm to confirmPage
    }

    /** [pick]s a photo of one face for [category] and confirms it; returns the loading page. */
    private fun pickAndConfirm(main: MainActivity, tab: PreviewBaseBinding, category: CategoryVo): ContainerActivity {
        val (confirm, confirmPage) = pick(main, tab, category)
        assertEquals(true, (confirmPage.viewModel as PicConfirmViewModel).statusLiveData.value)
        (confirmPage.mBinding as PictureBarBaseBinding).confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return next(confirm, "/pic_loading/page")
    }

    /** Waits for [loading] to open the result page and for its photo and effect list; returns the page. */
    private fun result(loading: ContainerActivity): ResultFragment {
        waitUntil(300) { shadowOf(loading).peekNextStartedActivity() != null }
        val page = next(loading, "/pic_result/page").supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
        val photo = page.contentFragment as ResultPhotoFragment
        waitUntil(200) { photo.adapter.data.isNotEmpty() && photo.getFilePath().isNotEmpty() }
        return page
    }

    /** The goods ids of the result [page]'s effect list and its title. */
    private fun resultOf(page: ResultFragment): Pair<List<String>, String> =
        (page.contentFragment as ResultPhotoFragment).let { photo -> photo.adapter.data.map { it.goodId } to photo.title }

    @Test
    fun eachImageCategoryTurnsAPickedPhotoIntoAResultOfItsGoods() {
        galleryPhoto("large.jpg", large = true)
        val (main, tab) = photoTab()
        val categories = tab.previewView.imageAdapter.data.toList()
        assertEquals(listOf("Cartoon", "Oil painting"), categories.map { it.labelName })
        // The carousel opens on the first category.
        assertEquals(categories.first(), tab.previewView.getData())
        val goods = mapOf("Cartoon" to listOf("301", "302"), "Oil painting" to listOf("401", "402"))
        for (category in categories) {
            // The album button takes one tap per 500 ms of real time (setThrottledClickListener).
            if (category != categories.first()) Thread.sleep(500)
            // The category's goods, its own (appGoodsId) first: the goods the effect was made with.
            assertEquals(goods[category.labelName] to category.labelName, resultOf(result(pickAndConfirm(main, tab, category))))
        }
    }

    @Test
    fun aRefusedUploadShowsTheFailureTipAndRecordsNoImage() {
        galleryPhoto("refused.jpg", large = false)
        val (main, tab) = photoTab()
        System.setProperty("standin.uploadLimit", "1024") // the storage refuses anything larger
        try {
            val loading = pickAndConfirm(main, tab, tab.previewView.imageAdapter.data.first())
            val tip = loading.getString(R.string.common_tip_operation_fail)
            waitUntil(300) { ShadowToast.getTextOfLatestToast() == tip }
            assertTrue(loading.isFinishing)
            assertNull(shadowOf(loading).nextStartedActivity)
            val picked = DataStore.getInstance()["MimeDataPath"] as Uri
            assertTrue(DaoProvider.getImageRecordDao().findByUri(picked.toString()).isEmpty())
        } finally {
            System.clearProperty("standin.uploadLimit")
        }
    }

    @Test
    fun refusesTwoFacesWithTheDetectFailedTip() {
        galleryPhoto("two.jpg", large = false, faces = 2)
        val (main, tab) = photoTab()
        val (_, confirmPage) = pick(main, tab, tab.previewView.imageAdapter.data.first())
        assertEquals(false, (confirmPage.viewModel as PicConfirmViewModel).statusLiveData.value)
        assertEquals(confirmPage.getString(R.string.dn_picture_choose_image_detect_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVipResultStaysLockedOutOfAuditOffersThePayDialogAndIsOpenInAudit() {
        galleryPhoto("vip.jpg", large = false)
        val (main, tab) = photoTab()
        // The server answers "not in audit"; the goods of the oil painting category (401) is a VIP effect.
        val vip = tab.previewView.imageAdapter.data.single { it.labelName == "Oil painting" }
        val page = result(pickAndConfirm(main, tab, vip))
        val binding = page.mBinding as LockBlurBinding
        waitUntil(200) { page.resultViewModel.commodityList.value != null }
        assertEquals(View.VISIBLE, binding.ivLock.visibility)
        assertEquals(page.getString(R.string.unclock_soon), binding.tvSaveNow.text.toString())
        binding.tvSaveNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("ResultPayDialog") is PayResultDialog)

        // In audit (the server's answer as the app's config sync pulls it) the same effect's result is open.
        System.setProperty("standin.audit", "true")
        try {
            runBlocking { ServiceRouter.findService(AdvanceConfigService::class.java, "")!!.load(true) }
            // The main screen sets up its tabs again for audit mode.
            val open = result(pickAndConfirm(main, photoTab(main).second, vip))
            val openBinding = open.mBinding as LockBlurBinding
            waitUntil(200) { openBinding.tvSaveNow.text.toString() == open.getString(R.string.video_save_now) }
            assertEquals(View.GONE, openBinding.ivLock.visibility)
        } finally {
            System.clearProperty("standin.audit")
        }
    }

    @Test
    fun savingTheResultOfAPhotoUnder100KbWritesItsFile() {
        galleryPhoto("small.jpg", large = false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (main, tab) = photoTab()
        val page = result(pickAndConfirm(main, tab, tab.previewView.imageAdapter.data.first()))
        assertEquals(listOf("301", "302") to "Cartoon", resultOf(page))
        val binding = page.mBinding as LockBlurBinding
        waitUntil(200) { binding.tvSaveNow.text.toString() == page.getString(R.string.video_save_now) }
        binding.tvSaveNow.performClick()
        waitUntil(200) { File(page.folderName).listFiles()?.any { it.length() > 0 } == true }
    }
}
