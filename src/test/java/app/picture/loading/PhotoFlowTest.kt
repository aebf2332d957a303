package app.picture.loading

import album.home.AlbumHomeFragment
import android.Manifest
import android.app.Activity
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
import app.base.module.audit.config.AuditConfigImpl
import app.config.api.ad.model.AuditStatus
import app.databinding.LockBlurBinding
import app.pay.result.PayResultDialog
import app.service2.store.DataStore
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import testing.launchMain
import testing.open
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

    @Before
    fun setUp() {
        ShoppingState.mode = Mode.Picture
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

    /** A photo with one face in the device's gallery: over 100 KB when [large] (a grainy one), else under. */
    private fun galleryPhoto(name: String, large: Boolean) {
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
        Canvas(bitmap).drawOval(140f, 160f, 340f, 400f, android.graphics.Paint().apply { color = Color.rgb(224, 172, 138) })
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        assertEquals(large, file.length() > 100 * 1024)
        // Robolectric's native graphics cache their JNI classes on the first decode from a file
        // descriptor; made first on one of Glide's threads, that aborts the JVM. So it is made here.
        file.inputStream().use { android.graphics.BitmapFactory.decodeFileDescriptor(it.fd) }
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Checks that [from] started the page routed at [path], and opens it. */
    private fun next(from: Activity, path: String): ContainerActivity {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(path, intent.getStringExtra("component:path"))
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Starts the launcher as a new user, agrees to the privacy dialog and taps the Photo tab of the main screen. */
    private fun photoTab(): Pair<MainActivity, PreviewBaseBinding> {
        ServiceRouter.getService(AppConsentStore::class.java, "")!!.setAccepted(false)
        val main = launchMain()
        main.getTabLayout().getTabAt(main.getTabList()!!.indexOfFirst { it.type == 16001 })!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = main.supportFragmentManager.all().filterIsInstance<PhotoFragment>().single().mBinding as PreviewBaseBinding
        waitUntil(200) { binding.previewView.imageAdapter.data.isNotEmpty() }
        return main to binding
    }

    /**
     * Swipes the Photo tab to [category], goes on to the album (storage allowed), picks the newest
     * photo and confirms it; returns the loading page.
     */
    private fun pickAndConfirm(main: MainActivity, tab: PreviewBaseBinding, category: CategoryVo): ContainerActivity {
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
        waitUntil(200) { (confirmPage.viewModel as PicConfirmViewModel).statusLiveData.value == true }
        (confirmPage.mBinding as PictureBarBaseBinding).confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return next(confirm, "/pic_loading/page")
    }

    /** Waits for [loading] to open the result page; returns the goods ids of its effect list and its title. */
    private fun resultOf(loading: ContainerActivity): Pair<List<String>, String> {
        waitUntil(300) { shadowOf(loading).peekNextStartedActivity() != null }
        val page = next(loading, "/pic_result/page").supportFragmentManager.all()
        val photo = page.filterIsInstance<ResultPhotoFragment>().single()
        waitUntil(200) { photo.adapter.data.isNotEmpty() && photo.getFilePath().isNotEmpty() }
        return photo.adapter.data.map { it.goodId } to photo.title
    }

    @Test
    fun eachImageCategoryTurnsAPickedPhotoIntoAResultOfItsGoods() {
        galleryPhoto("large.jpg", large = true)
        val (main, tab) = photoTab()
        val categories = tab.previewView.imageAdapter.data.toList()
        assertEquals(listOf("Cartoon", "Oil painting"), categories.map { it.labelName })
        val goods = mapOf("Cartoon" to listOf("301", "302"), "Oil painting" to listOf("401", "402"))
        for (category in categories) {
            // The category's goods, its own (appGoodsId) first: the goods the effect was made with.
            assertEquals(goods[category.labelName] to category.labelName, resultOf(pickAndConfirm(main, tab, category)))
        }
    }

    @Test
    fun aPhotoUnder100KbReachesTheResultToo() {
        galleryPhoto("small.jpg", large = false)
        val (main, tab) = photoTab()
        val category = tab.previewView.imageAdapter.data.first()
        assertEquals(listOf("301", "302") to "Cartoon", resultOf(pickAndConfirm(main, tab, category)))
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

    private fun confirmPage(faces: Int): Pair<ContainerActivity, PicConfirmFragment> {
        DataStore.getInstance()["MimeDataPath"] = photo(faces)
        val activity = open("/pic_confirm/page")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PicConfirmFragment>().single()
        waitUntil(200) { (fragment.viewModel as app.face.PicConfirmViewModel).statusLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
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
