/*
 * Result page that shows a finished video, either playing or as a still cover. The URL comes from
 * the activity-scoped ResultViewModel. initView posts the given work's link into resultUrl or,
 * when there is no work, calls applySelection. setShowing switches between playback with a loading
 * view and a non-animated cover image. onResume reports a result-page tracking event using the
 * goods id resolved from the work data.
 */
package app.picture.loading

import androidx.lifecycle.ViewModelProvider
import image.load.ImageRequestConfigurer
import base.fragment.BaseLoadingFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.databinding.VideoCardBaseBinding
import app.face.ResultViewModel
import app.tracking.event.TaskProcessTracker
import app.video.player.VideoPlayerController
import com.dn.picture.R
import com.dn.stock.http.resp.WorksResp
import home.config.ShoppingState

class ResultVideoFragment(private val workData: WorksResp?) : BaseLoadingFragment<VideoCardBaseBinding, BaseViewModel>(), IResultPage {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The controller is created on first use, so requireContext is only called once the fragment
     * is attached.
     */
    private val player by lazy { VideoPlayerController(requireContext(), this) }
    
    override val title: String
        get() {
            // The title is empty when no label is selected.
            return ShoppingState.selectedLabel?.goodName ?: ""
        }
    
    override fun setShowing(isShowing: Boolean) {
        if (isShowing) {
            // 播放视频
            player.playVideo(binding.playerView, getFilePath(), block = HandleStatusReference2(this))
            this.showLoading()
        } else {
            // 显示封面
            this.dismissLoading()
            val cover = binding.cover
            val filePath = getFilePath()
            val request = com.bumptech.glide.Glide.with(cover.context).asDrawable().load(filePath)
            ImageRequestConfigurer(0, 0, 0, 0).invoke(request, request)
            // Disabling GIF animation keeps the cover still when the file is animated.
            request.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true)
            request.into(cover)
        }
    }
    
    override fun getFilePath(): String {
        return resultViewModel.getResultUrl()
    }

    private val resultViewModel: ResultViewModel
        get() = viewModel as ResultViewModel
    private val binding: VideoCardBaseBinding
        get() = mBinding as VideoCardBaseBinding

    override fun getLayoutId() = R.layout.result_video_fragment_layout

    /**
     * The view model is scoped to the activity, so it and its result URL are shared with other
     * fragments of the same activity.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(requireActivity()).get(ResultViewModel::class.java)

    override fun initView() {
        showLoading()
        if (workData != null) {
            resultViewModel.resultUrl.postValue(workData.workLink)
        } else {
            resultViewModel.applySelection()
        }
    }

    override fun onResume() {
        super.onResume()
        val goodsId = ShoppingState.resolveGoodsId(workData)
        TaskProcessTracker.reportTaskStatus(goodsId, "result_page", "show_result")
    }
}
