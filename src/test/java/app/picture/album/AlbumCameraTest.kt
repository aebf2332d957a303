package app.picture.album

import album.home.AlbumHomeFragment
import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.camera.CameraSettings
import app.databinding.CameraBaseBinding
import app.databinding.PictureBarBinding
import app.picture.camera.CameraFragment
import app.service2.store.DataStore
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import common.utils.ActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowToast
import testing.open
import testing.waitUntil
import java.io.File

/**
 * The ways to a photo besides the photo flow (PhotoFlowTest): the album pages through the
 * device's photos and needs storage permission, and the camera takes one; a photo with a face goes
 * on to the confirm page.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumCameraTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A JPEG of the stand-in camera's scene (stubs/androidx/camera: grey, a skin-toned oval in the
     * middle), the oval left out when not [face].
     */
    private fun scene(file: File, face: Boolean): File {
        val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(90, 90, 100))
        if (face) canvas.drawOval(140f, 160f, 340f, 400f, Paint().apply { color = Color.rgb(224, 172, 138) })
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    private fun lastPath(activity: ContainerActivity) =
        shadowOf(activity).nextStartedActivity?.getStringExtra("component:path")

    @Test
    fun albumPagesThroughAllThePhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        repeat(65) {
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "photo$it.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })
        }
        val page = open("/id_album/home").supportFragmentManager.fragments.filterIsInstance<AlbumHomeFragment>().single()
        // A page of 60 after the camera entry; scrolling to its end loads the last 5.
        waitUntil(200) { page.photoAdapter.data.size == 61 }
        val grid = (page.mBinding as PictureBarBinding).preloadView
        grid.layout(0, 0, 1080, 1920)
        grid.scrollToPosition(60)
        grid.layout(0, 0, 1080, 1920)
        waitUntil(200) { page.photoAdapter.data.size == 66 }
    }

    @Test
    fun albumWithoutStoragePermissionSaysSoAndCloses() {
        val activity = open("/id_album/home")
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.album_lack_storage_permission), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    private fun cameraPage(): Pair<ContainerActivity, CameraFragment> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = open("/vision_picture/home")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        // The GL view's renderer reports its camera texture (Robolectric gives a TextureView no
        // surface of its own).
        page.onSurfaceTextureReady(SurfaceTexture(0))
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun cameraPreviewsAndAPhotoWithAFaceOpensTheConfirmPage() {
        val (activity, page) = cameraPage()
        assertNotNull(page.cameraControllerLazy.camera)
        (page.mBinding as CameraBaseBinding).ivBack.performClick()
        assertTrue(CameraSettings.getInstance().takePhoto) // the next rendered frame is saved

        // The renderer saves that frame read back from GL, which Robolectric does not draw; the
        // saved photo here is the stand-in camera's scene.
        page.onPhotoSaved(scene(File(ActivityUtils.photoPath(activity)), face = true).path)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/pic_confirm/page", lastPath(activity))
        assertEquals("com.binfencamera.android.FileProvider", (DataStore.getInstance()["MimeDataPath"] as Uri).authority)
    }

    @Test
    fun aPhotoWithoutAFaceShowsTheDetectFailedToast() {
        val (activity, page) = cameraPage()
        page.onPhotoSaved(scene(File(ActivityUtils.photoPath(activity)), face = false).path)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("人脸检测失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

}
