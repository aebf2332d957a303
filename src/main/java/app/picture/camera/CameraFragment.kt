/*
 * Runs the photo screen. The GL texture view reports a ready surface, which starts a permission
 * request; when access is granted, CameraPermissionCallback starts the CameraXController with a
 * face analyzer and this fragment as listener. Tapping the capture button takes a photo.
 * onPhotoSaved decodes the saved file and runs ML Kit face detection on it, and the outcome goes
 * to the success or failure listener. Every analytics call is routed by isNewGuide, which initView
 * reads from DataStore: true goes to VideoFaceliftTracker and false goes to TaskProcessTracker.
 */
package app.picture.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.CameraBaseBinding
import app.camera.CameraListener
import app.camera.CameraXController
import camera.render.magic.MagicTextureRender.RenderCallback
import com.dn.camera.lib.core.util.ImageUtils
import home.config.ShoppingState
import app.util.callback.PermissionHelper
import stat.base.EventPage
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import app.service2.log.LogFactory as ModularLog
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.base.EmptyViewModel
import app.ui.util.setThrottledClickListener
import com.calrinex.ui.ext.navigateTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/vision_picture/home")
class CameraFragment :
    BaseFragment<CameraBaseBinding, BaseViewModel>(),
    RenderCallback,
    CameraListener<List<Face>> {

    /**
     * Built on first use, and it calls requireContext, so it must be touched only while the
     * fragment is attached; the controller is given the main-thread executor.
     */
    internal val cameraControllerLazy: CameraXController by lazy {
        CameraXController(
            requireContext(),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * The only change shown here is onEvent resetting it; compareAndSet does nothing if the flag
     * is already false.
     */
    private val captureBusy = AtomicBoolean(false)

    /**
     * The camera is opened from this callback, so it starts only once a rendering surface exists.
     */
    override fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture) {
        openCamera(surfaceTexture)
    }

    private fun openCamera(surfaceTexture: SurfaceTexture) {
        lifecycleScope.launch(Dispatchers.Main) {
            val permissions = PermissionHelper.cameraPermissions
            // The surface is kept in the callback so that a grant can start the preview on that
            // same texture.
            PermissionHelper.requestPermissions(
                this@CameraFragment,
                permissions,
                callback = CameraPermissionCallback(this@CameraFragment, surfaceTexture)
            )
            // The result of this check is discarded through IgnoreResultCallback.
            PermissionHelper.checkPermissions(this@CameraFragment, permissions, IgnoreResultCallback)
        }
    }

    override fun onPhotoSaved(path: String) {
        val msg = "拍照成功，路径: [$path]"
        ModularLog.scoped("vision:").logger.log("", msg, null)
        // Stays null when the file is missing or decoding throws, and it is then passed to the
        // detector as it is.
        var mFaceImage: Bitmap? = null
        val imgFile = File(path).exists()
        if (imgFile) {
            mFaceImage = try {
                BitmapFactory.decodeFile(path)
            } catch (e: Exception) {
                Log.e("BitmapUtils", "getBitmapFromFile: ", e)
                null
            }
        }
        // Fast mode with all contours, no landmarks and no classification; minFaceSize 0.1 means
        // faces narrower than a tenth of the image width are skipped.
        val detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setMinFaceSize(0.1f)
                .build()
        )
        // The rotation passed with the bitmap is read from the file at path.
        val imageBitmap2 = detector.process(mFaceImage, ImageUtils.getOrientation(path))
        // Success is delivered on the main thread, and the listener receives the path as well as
        // this fragment.
        imageBitmap2.addOnSuccessListener(TaskExecutors.MAIN_THREAD, FaceCheckSuccessListener(this, path))
        imageBitmap2.addOnFailureListener(FaceCheckFailListener(this))
        // The detector is closed once the task finishes, whether it succeeded or failed, so each
        // photo uses its own client.
        imageBitmap2.addOnCompleteListener { detector.close() }
    }

    override fun onEvent() {
        captureBusy.compareAndSet(true, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.camera_fragment_layout
    }

    var isNewGuide: Boolean = false

    override fun initView() {
        // DataStore is created here on first use because the flag is read from it on the next
        // line.
        if (DataStore.instance == null) {
            DataStore.instance = DataStore()
        }
        // Defaults to false when the key is absent or holds a value that is not a Boolean.
        isNewGuide = DataStore.instance!!.get("KEY_NEW_GUIDE") as? Boolean ?: false
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        (mBinding as CameraBaseBinding).ivBack.setThrottledClickListener {
            // This button triggers the capture; the photo comes back through onPhotoSaved.
            ModularLog.scoped("vision:").logger.log("", "点击了拍照", null)
            (mBinding as CameraBaseBinding).glTextureView.takePhoto()
        }
        (mBinding as CameraBaseBinding).ivFlash.setThrottledClickListener {
            with(cameraControllerLazy) {
                // The torch is switched off first, then the facing flag is flipped and the camera
                // restarted on the current surface; if there is no surface yet, only the flag
                // changes.
                camera?.cameraControl?.enableTorch(false)
                settings.useFrontCamera = !settings.useFrontCamera
                surfaceTexture?.let { startCamera(it) }
            }
        }
        (mBinding as CameraBaseBinding).pictureBar.setBackgroundColor(
            ContextCompat.getColor(
                (mBinding as CameraBaseBinding).pictureBar.context, R.color.color_70_white
            )
        )
        (mBinding as CameraBaseBinding).pictureBar.setOnBackClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
        }
        (mBinding as CameraBaseBinding).ivSwitch.setThrottledClickListener {
            val eventPage = EventPage.PHOTO_PAGE
            if (DataStore.instance == null) {
                DataStore.instance = DataStore()
            }
            // Writes back the value read in initView before leaving for the album route.
            DataStore.instance!!.put("KEY_NEW_GUIDE", isNewGuide)
            navigateTo(requireContext(), "/id_album/home")
            if (isNewGuide) {
                VideoFaceliftTracker.trackFaceliftClick(
                    ShoppingState.resolveGoodsId(null),
                    eventPage,
                    param5 = "click_album"
                )
            } else {
                TaskProcessTracker.reportTaskProcess(
                    p3 = "photo_page",
                    p2 = ShoppingState.resolveGoodsId(null),
                    p5 = "click_album"
                )
            }
        }
        // The visible-state observer is bound to the view lifecycle, so it stops when the view is
        // destroyed.
        ShoppingState.visibleLiveData.observe(viewLifecycleOwner, FaceCheckObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val eventPage = EventPage.PHOTO_PAGE
        (mBinding as CameraBaseBinding).glTextureView.setOnActionListener(this)
        if (isNewGuide) {
            VideoFaceliftTracker.trackFaceliftShow(
                ShoppingState.resolveGoodsId(null),
                eventPage,
                param5 = "select_pictures"
            )
        } else {
            TaskProcessTracker.reportTaskStatus(
                ShoppingState.resolveGoodsId(null),
                when (eventPage) {
                    EventPage.NULL -> ""
                    EventPage.ENTER -> "enter"
                    EventPage.CREATE_PAGE -> "create_page"
                    EventPage.PHOTO_PAGE -> "photo_page"
                    EventPage.LOADING_PAGE -> "loading_page"
                    EventPage.RESULT_PAGE -> "result_page"
                }
            )
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /**
     * Enabled from construction, so back always finishes the activity with no exit animation.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * Reports entering the album with the extra "fault" value on whichever tracker isNewGuide
     * selects.
     */
    fun trackEnterAlbum() {
        val eventPage = EventPage.PHOTO_PAGE
        if (isNewGuide) {
            VideoFaceliftTracker.trackFaceliftClick(
                ShoppingState.resolveGoodsId(null),
                eventPage,
                param5 = "enter_album",
                param6 = "fault"
            )
        } else {
            TaskProcessTracker.reportTaskProcess(
                p2 = ShoppingState.resolveGoodsId(null),
                p3 = when (eventPage) {
                    EventPage.NULL -> ""
                    EventPage.ENTER -> "enter"
                    EventPage.CREATE_PAGE -> "create_page"
                    EventPage.PHOTO_PAGE -> "photo_page"
                    EventPage.LOADING_PAGE -> "loading_page"
                    EventPage.RESULT_PAGE -> "result_page"
                },
                p5 = "enter_album",
                p6 = "fault"
            )
        }
    }
}
