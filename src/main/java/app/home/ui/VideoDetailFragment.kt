/*
 * Shows the detail screen for the label held in ShoppingState: it fills the title bar and cover
 * image, then requests goods info for the label's goodId on the IO dispatcher and renders the
 * results through GoodsDisplayObserver. initView reads the new-guide flag from DataStore first,
 * and onResume uses that flag to either show a one-page highlight guide over the make-now button
 * or report the task status for the create page. The ViewModel is a GoodsInfoViewModel made in
 * createViewModel, and each use casts viewModel back to that type.
 */
package app.home.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import com.dn.picture.R
import com.dn.stock.http.resp.CategoryLabelVo
import home.config.ShoppingState
import app.databinding.MakeBaseBinding
import app.make.adapter.VideoDetailAdapter
import app.home.ui.observer.GoodsInfoCoroutine
import app.home.ui.observer.GoodsInfoViewModel
import e.n.f.f.m.removeimage.RemoveImageDialog
import stat.base.EventPage
import app.tracking.event.TaskProcessTracker
import app.video.player.VideoPlayerController
import app.service2.log.LogFactory
import com.calrinex.kv.PreferenceStore
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlinx.coroutines.Dispatchers

@Route(path = "/vision_picture/video/detail")
class VideoDetailFragment : BaseFragment<MakeBaseBinding, BaseViewModel>() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @JvmField
    var labelVo: CategoryLabelVo? = null
    private val helperDelegate by lazy { VideoDetailAdapter() }
    val playerController by lazy {
        VideoPlayerController(
            requireContext(),
            this
        )
    }
    private val storeDelegate by lazy { RemoveImageDialog() }

    /**
     * Cached from DataStore in initView and read on every onResume to choose between the guide and
     * the tracking report.
     */
    private var isNewGuide = false

    override fun getLayoutId(): Int {
        return R.layout.video_detail_fragment
    }

    override fun initView() {
        val store = DataStore.instance

        // A missing key becomes false; a stored value of another type makes the cast throw.
        isNewGuide = store.get("KEY_NEW_GUIDE") as Boolean? ?: false

        labelVo = ShoppingState.selectedLabel
        // finish() does not end this method: with a null label the let block is skipped and goodId
        // resolves to empty, so no fetch starts.
        if (labelVo == null) {
            LogFactory.scoped("vision:").logger.log("", "categoryLabelVo is null", null)
            requireActivity().finish()

        }
        labelVo?.let {

            with(binding as MakeBaseBinding)
            {
                pictureBar.setTitleText(it.goodName ?: "")
                pictureBar.setOnBackClickListener(FinishActivityAction(this@VideoDetailFragment))
                pictureBar.binding.titleText.setTextColor(pictureBar.context.getColor(R.color.color_video_ffffff))
                pictureBar.setReturnIcon(R.drawable.ic_return_black_left_white)
                val cover = it.goodCover ?: ""
                Glide.with(requireContext()).load(cover)
                    .placeholder(R.drawable.shape_video_loading).into(imageView)
                makeView.isNewGuide = isNewGuide
            }
        }

        (viewModel as GoodsInfoViewModel).goodsInfo.observe(
            viewLifecycleOwner,
            GoodsDisplayObserver(this)
        )
        val goodsInfoViewModel = viewModel as GoodsInfoViewModel
        val goodId = labelVo?.goodId ?: ""
        LogFactory.scoped("vision:").logger.log("", "商品id: $goodId", null)
        // An empty goodId skips the request, leaving goodsInfo without a new value.
        if (goodId.isNotEmpty()) {
            goodsInfoViewModel.launch(Dispatchers.IO) { GoodsInfoCoroutine(goodId, goodsInfoViewModel).fetch() }
        }

    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[GoodsInfoViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        if (isNewGuide) {

            checkShowGuide()
        } else {
            // Event name reported for the page
            val page = EventPage.CREATE_PAGE
            // The reported name depends only on CREATE_PAGE's ordinal, so reordering the EventPage
            // constants changes the string, and an ordinal above 5 throws.
            val pageName = when (page.ordinal) {
                0 -> ""
                1 -> "enter"
                2 -> "create_page"
                3 -> "photo_page"
                4 -> "loading_page"
                5 -> "result_page"
                else -> throw NoWhenBranchMatchedException()
            }
            // A goodId that is null or not numeric is reported as "0"; for example "12ab" becomes
            // 0L, and "0042" becomes "42".
            TaskProcessTracker.reportTaskStatus(
                (ShoppingState.selectedLabel?.goodId?.toLongOrNull() ?: 0L).toString(),
                pageName
            )


        }

    }

    private fun checkShowGuide() {

        // Defaults to true, so the guide shows when the preference was never written; nothing here
        // sets it to false.
        val show = PreferenceStore.instance().getBoolean("SHOW_GUIDE", true)
        if (show) {
            val options = HighlightOptions()
            // Highlights the make-now view with a rounded rectangle whose 24dp corner radius is
            // converted to pixels; DEFAULT_VALUE is passed as the padding.
            val page = GuidePage.newInstance().addHighLight(
                (binding as MakeBaseBinding).makeView.makeNowView, HighLight.Shape.ROUND_RECTANGLE,
                AutoSizeUtils.dp2px(context, 24F), DEFAULT_VALUE, options
            )
            // The guide layout uses ln_make_now as its dismiss target, GuideBindListener binds its
            // inflated views, and touches elsewhere do not cancel it.
            NewbieGuide.with(this@VideoDetailFragment)
                .setLabel(VideoDetailFragment::class.java.simpleName)
                .addGuidePage(
                    page.setLayoutRes(R.layout.layout_guide_step_2, R.id.ln_make_now)
                        .setOnLayoutInflatedListener(GuideBindListener(this))
                        .setEverywhereCancelable(false)
                )
                .show()
        }

    }


}
