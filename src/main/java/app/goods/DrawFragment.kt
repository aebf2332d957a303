/*
 * Shows a vertically paged list in which a single DrawPlayerView is moved into whichever page
 * becomes selected. PageHelper drives paging: its listeners ask the view model for goods, and
 * LiveData observers feed results back. Page selection comes in through PlayerEventListener and
 * reaches playCurrentVideo. That method uses currentPosition to skip repeats, moves the player and
 * placeholder image, and requests goods info. Visibility hints start and pause the controller.
 */
package app.goods

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.tiktok.view.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.dn.common.page.PageHelper
import com.dn.picture.R
import com.dn.stock.http.resp.CategoryLabelVo
import app.databinding.RefreshListBaseBinding2
import app.draw.adapter.DrawItemAdapter
import app.draw.model.DrawHomeModel
import app.draw.player.DrawPlayerView
import app.tracking.event.FunctionPageTracker
import app.video.player.VideoPlayerController
import e.n.f.f.m.entity.VideoAdEntity
import home.config.ShoppingState
import media.options.DisplayOptions
import stat.base.PageType
import app.service2.log.LogFactory
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import com.calrinex.ui.base.BaseFragment

@Route(path = "/vision_picture/tab/draw")
class DrawFragment : BaseFragment<RefreshListBaseBinding2, DrawHomeModel>(), OnLoadMoreListener, OnRefreshListener {
    val logger = LogFactory.scoped("DrawHomeFragment")

    /**
     * Created once on first access, which needs an attached context. Every selected page borrows
     * this same view.
     */
    val playerContainer by lazy {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        DrawPlayerView(requireContext()).apply { layoutParams = params }
    }
    val adapter by lazy { DrawItemAdapter() }
    val controller by lazy { VideoPlayerController(requireContext(), this) }
    /**
     * Reads viewLifecycleOwner and mBinding, so the first access must come after the view exists.
     * initView is where that first access happens.
     */
    val pageHelper by lazy {
        PageHelper<Any>(
            viewLifecycleOwner,
            mBinding.refreshLayout,
            adapter,
            DisplayOptions(intervalMs = 20)
        )
    }
    /**
     * Placeholder image of the page now hosting the player. It is shown again when the player
     * moves to another page.
     */
    var placeImage: ImageView? = null
    /**
     * A value of -1 means no page is selected yet, so the first call with index 0 is not treated
     * as the same item.
     */
    private var currentPosition = -1
    override fun getLayoutId(): Int { return R.layout.draw_fragment_layout }

    override fun initView() {
        mBinding.recyclerView.adapter = adapter
        val layoutManager = ViewPagerLayoutManager(requireActivity())
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.scrollToPosition(0)
        layoutManager.setOnViewPagerListener(PlayerEventListener(this))

        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        // The listeners are set before refresh() so the first page's results reach them.
        pageHelper.apply {
            refreshListener = DrawItemListener(this@DrawFragment)
            loadMoreListener = DrawScrollListener(this@DrawFragment)
            refresh()
        }

        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.pageList.observe(viewLifecycleOwner, PageDataObserver(this))
        viewModel.goodsInfo.observe(viewLifecycleOwner, GoodsInfoObserver(this))
    }

    companion object {
        internal const val DEFAULT_POSITION = 0

        @JvmStatic
        internal fun playCurrentVideo(context: DrawFragment, index: Int) {
            context.logger.printer.debug("", "playCurVideo", null)
            val item = context.adapter.data.getOrNull(index)
            // An ad page only pauses playback and records its index. The player is not moved
            // there.
            if (item is VideoAdEntity){
                context.controller.pause()
                context.currentPosition = index
                return
            }
            when (index) {
                context.currentPosition -> context.logger.printer.debug("", "the same item", null)
                else -> {
                    if (item is CategoryLabelVo) {
                        val layoutManager = context.mBinding.recyclerView.layoutManager
                        if (layoutManager is ViewPagerLayoutManager) {
                            // If the page is not laid out yet, nothing changes, including
                            // currentPosition, so a later call for the same index tries again.
                            layoutManager.findViewByPosition(index)?.run {
                                // Move the shared player view into the selected page
                                findViewById<RelativeLayout>(R.id.cl_container).apply {
                                    context.playerContainer.visibility = View.GONE
                                    // The old placeholder is made visible before placeImage is
                                    // replaced by the new page's image.
                                    context.placeImage?.visibility = View.VISIBLE
                                    context.placeImage = this@run.findViewById(R.id.iv_place_gif)
                                    context.currentPosition = index
                                    // A view can have only one parent, so it must be detached
                                    // before addView, or addView throws IllegalStateException.
                                    context.playerContainer.parent?.apply {
                                        (this as ViewGroup).removeView(context.playerContainer)
                                    }
                                    context.logger.printer.debug("", "添加播放的view", null)
                                    // Index 0 puts the player below the container's other children
                                    // in drawing order.
                                    addView(context.playerContainer, 0)
                                    ShoppingState.mode = ShoppingState.Mode.Video
                                    ShoppingState.selectedLabel = item
                                    val model = context.viewModel
                                    val goodId = item.goodId
                                    val msg = "商品id: $goodId"
                                    LogFactory.scoped("vision:").printer.info("", msg, null)
                                    // An empty goodId skips the fetch, so goodsInfo keeps its
                                    // previous value.
                                    if (goodId.isNotEmpty()) {
                                        model.fetchGoodsInfo(goodId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This can run before the fragment is attached. The context check keeps requireContext in
        // the lazy fields from throwing.
        if (context != null) {
            if (isVisibleToUser) {
                playerContainer.visibility = View.VISIBLE
                controller.play()
                FunctionPageTracker.trackFunctionPageShow(
                    PageType.VIDEO_PAGE,
                    viewModel.goodsInfo.value?.id?.toString()?:""
                )
            } else {
                controller.pause()
                // INVISIBLE, unlike GONE, keeps the player's layout space while hidden.
                playerContainer.visibility = View.INVISIBLE
            }
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageHelper.loadMore()
    }

    /**
     * Scoped to the activity, so the model is shared with that activity's other fragments and
     * outlives this fragment's view.
     */
    override fun createViewModel(): DrawHomeModel =
        ViewModelProvider(requireActivity()).get(DrawHomeModel::class.java)
}
