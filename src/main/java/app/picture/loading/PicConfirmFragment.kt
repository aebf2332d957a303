/*
 * Shows the picture the user picked, checks it for a single face and, on confirm, hands it on to
 * the loading page. initView reads the URI and the guide flag from the shared DataStore, loads the
 * image with Glide and runs face detection on the Default dispatcher. The detection callback posts
 * to statusLiveData, whose observer hides the loading view and shows a toast when there is not
 * exactly one face. Confirm writes the URI back, finishes the activity, reports a tracking event
 * and navigates.
 */
package app.picture.loading

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.fragment.BaseLoadingFragment
import app.service2.log.LogFactory
import app.service2.store.DataStore
import com.calrinex.mvvm.base.BaseViewModel
import app.databinding.PictureBarBaseBinding
import app.face.FaceDetectCoroutine
import app.face.PicConfirmViewModel
import com.calrinex.ui.ext.navigateTo
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast
import app.util.function.ValueConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import home.config.ShoppingState
import kotlinx.coroutines.Dispatchers
import stat.base.EventPage

/**
 * 流程节点：用户选择照片后的确认阶段，用户点确认后进入下一节点逻辑。
 */
@Route(path = "/pic_confirm/page")
class PicConfirmFragment : BaseLoadingFragment<PictureBarBaseBinding, BaseViewModel>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var mediaUri: Uri? = null
    internal var isNewGuide = false // 是否新手引导样式

    private val binding: PictureBarBaseBinding
        get() = mBinding as PictureBarBaseBinding

    override fun getLayoutId() = R.layout.pic_confirm_fragment_layout

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to this fragment, so each confirm screen gets its own instance.
        return ViewModelProvider(this).get(PicConfirmViewModel::class.java)
    }

    override fun initView() {
        showLoading()
        (viewModel as PicConfirmViewModel).run {
            statusLiveData.observe(viewLifecycleOwner, Observer { hasFace ->
                dismissLoading()
                // A null value is treated the same as false.
                if (hasFace != true) {
                    LogFactory.error("人脸检测失败")
                    showToast(R.string.dn_picture_choose_image_detect_failed)
                }
            })
        }
        // 取消
        binding.pictureBar.setOnBackClickListener(BackPressAction(this))
        // 确认
        binding.confirmText.setThrottledClickListener {
            val dataStore = DataStore.getInstance()
            // Writes the picked URI back under MimeDataPath before leaving the screen.
            dataStore["MimeDataPath"] = mediaUri!!
            requireActivity().finish()
            // The guide flag picks which tracker records the confirm click.
            if (isNewGuide) {
                VideoFaceliftTracker.trackFaceliftClick(
                    ShoppingState.resolveGoodsId(null),
                    EventPage.PHOTO_PAGE,
                    param5 = "confirm"
                )
            } else {
                TaskProcessTracker.reportTaskProcess(
                    ShoppingState.resolveGoodsId(null),
                    "photo_page",
                    p3 = "confirm"
                )
            }
            goPicLoadingPage()
        }
        val dataStore = DataStore.getInstance()
        mediaUri = dataStore["MimeDataPath"] as? Uri
        // A missing entry leaves the flag false.
        isNewGuide = dataStore["KEY_NEW_GUIDE"] as Boolean? ?: false
        // Without a URI there is nothing to show or check, so the screen closes before loading or
        // detection starts.
        if (mediaUri == null) {
            LogFactory.error("LocalMedia data is null")
            requireActivity().finish()
            return
        }
        // 加载显示选择图片
        com.bumptech.glide.Glide.with(requireContext()).asDrawable().load(mediaUri!!).into(binding.pictureView)
        // 检测人像
        val confirmViewModel = viewModel as PicConfirmViewModel
        val context = requireContext()
        val uri = mediaUri!!
        // postValue lets the callback run from any thread, and the observer then handles the value
        // on the main thread.
        val consumer = ValueConsumer<Boolean> { hasFace ->
            (viewModel as PicConfirmViewModel).statusLiveData.postValue(hasFace)
        }
        confirmViewModel.launch(Dispatchers.Default) {
            FaceDetectCoroutine(context, uri, consumer).run()
        }
    }

    private fun goPicLoadingPage() {
        val dataStore = DataStore.getInstance()
        // Passes the guide flag on through the DataStore before navigating to the loading page.
        dataStore["KEY_NEW_GUIDE"] = isNewGuide
        requireContext().navigateTo("/pic_loading/page")
    }
}
