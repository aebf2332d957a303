package app.picture.loading

import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.VideoPlayerLayoutBinding
import app.face.AddImageRecordCoroutine
import app.face.FetchGoodsInfoCoroutine
import app.face.PicLoadingViewModel
import app.face.UploadFileCoroutine
import app.service2.log.LogFactory
import app.service2.store.DataStore
import app.ui.util.showToast
import app.util.result.ResultWrapper
import app.video.player.VideoPlayerController
import base.fragment.BaseLoadingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import com.dn.stock.http.resp.TransferImageResp
import home.config.ShoppingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import reconfirm.dialog.ConfirmDialog

/**
 * 流程节点：确认照片后的加载页 (/pic_loading/page)。The confirmed photo is compressed and uploaded,
 * the upload is recorded, and the effect is requested (a photo effect at once, a video effect by
 * polling its media task); meanwhile the progress runs and the goods preview plays. Once the
 * result has a url the result page opens. Back asks first whether to leave.
 */
@Route(path = "/pic_loading/page")
class PictureLoadingFragment : BaseLoadingFragment<VideoPlayerLayoutBinding, PicLoadingViewModel>() {

    /** New-guide style, from the confirm page; passed on to the result page. */
    @JvmField
    var isNewGuide = false

    /** False while the leave dialog is up, so the result page does not open under it. */
    @JvmField
    var allowFinish = true

    /** The effect result has arrived with a url. */
    @JvmField
    var isReady = false

    /** The running progress text. */
    @JvmField
    var countDownJob: Job? = null

    /** Player of the goods preview video. */
    @JvmField
    val adManager: Lazy<VideoPlayerController> = lazy { VideoPlayerController(requireContext(), viewLifecycleOwner) }

    private var mediaUri: Uri? = null

    override fun getLayoutId() = R.layout.pic_loading_fragment_layout

    override fun createViewModel(): PicLoadingViewModel =
        ViewModelProvider(this).get(PicLoadingViewModel::class.java)

    override fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        mBinding.pictureBar.setOnBackClickListener { showReconfirmDialog(this) }
        val dataStore = DataStore.getInstance()
        // Both written by the confirm page before it opened this one.
        mediaUri = dataStore["MimeDataPath"] as? Uri
        isNewGuide = dataStore["KEY_NEW_GUIDE"] as Boolean? ?: false
        val uri = mediaUri
        if (uri == null) {
            LogFactory.error("LocalMedia data is null")
            showToast(getString(R.string.common_tip_operation_fail))
            requireActivity().finish()
            return
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner, TransferResultObserver(this))
        viewModel.goodsInfoLiveData.observe(viewLifecycleOwner, GoodsInfoObserver(this))
        // The picked face fills the animation's "image_3" slot.
        val faceLoader = CircleBitmapLoader(this, uri)
        mBinding.lottieView.setImageAssetDelegate { asset ->
            val slot = asset.bitmap ?: Bitmap.createBitmap(asset.width, asset.height, Bitmap.Config.ARGB_8888)
            faceLoader(asset.id, slot)
        }
        mBinding.lottieView.playAnimation()
        ShoppingState.resolveGoodsId(null).takeUnless { it == "0" }?.let { goodsCode ->
            viewModel.launch(Dispatchers.IO) { FetchGoodsInfoCoroutine(goodsCode, viewModel).run() }
        }
        startEffect()
    }

    /**
     * Uploads the photo (compress, then upload) and asks for the effect. A failed upload posts an
     * error result, which [TransferResultObserver] answers with the failure tip.
     */
    fun startEffect() {
        val uri = mediaUri ?: return
        isReady = false
        startCountDown()
        val context = requireContext()
        val model = viewModel
        model.launch(Dispatchers.Main) {
            UploadFileCoroutine(context, uri, model) { key ->
                if (key.isNullOrEmpty()) {
                    model.resultLiveData.postValue(ResultWrapper.Error("upload failed", TransferImageResp("", 0L, 0L)))
                } else {
                    // 1: photo, 2: video (the record table's types)
                    val type = if (ShoppingState.isPictureMode) 1 else 2
                    model.launch(Dispatchers.IO) { AddImageRecordCoroutine(uri, key, type).run() }
                    val goodsId = ShoppingState.resolveGoodsId(null).toLong()
                    model.startEffectFetch(key, goodsId)
                }
            }.execute()
        }
    }

    /** Opens the result page once the result is ready and no dialog holds the page. */
    fun checkAndFinish() {
        if (isReady && allowFinish && isAdded) {
            SaveFinishAction(this).run()
        }
    }

    private fun startCountDown() {
        countDownJob?.cancel()
        val start = SystemClock.elapsedRealtime()
        countDownJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                val (percent, message) = viewModel.getProgressStatus(SystemClock.elapsedRealtime() - start)
                mBinding.curPercentText.text = percent
                mBinding.videoFixedText.text = message
                delay(100L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (adManager.isInitialized()) adManager.value.pause()
    }

    override fun onResume() {
        super.onResume()
        if (adManager.isInitialized()) adManager.value.play()
    }

    companion object {
        const val ZERO_STATE = 0

        /** Asks whether to leave; [BackPressConsumer] acts on the answer. */
        @JvmStatic
        fun showReconfirmDialog(page: PictureLoadingFragment) {
            page.allowFinish = false
            ConfirmDialog().showForResult(page.childFragmentManager, "ConfirmDialog")
                .subscribe(BackPressConsumer(page))
        }

        @JvmStatic
        fun viewModelOf(page: PictureLoadingFragment): PicLoadingViewModel = page.viewModel
    }
}
