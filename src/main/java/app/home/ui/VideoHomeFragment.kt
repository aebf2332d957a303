/*
 * Shows one category tab's goods as a two-column grid with pull-to-refresh and load-more. initView
 * reads posId, wires the adapter and listeners, installs VideoLoadCallback and VideoPagingCallback
 * on pageHelper and starts the first refresh. Those callbacks forward page requests to
 * requestPage, which fetches through the activity-shared VideoHomeViewModel, inserts up to two ad
 * entries when audit is off, and returns the list via pageHelper.onDataLoaded.
 */
package app.home.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dn.common.page.PageHelper
import media.options.DisplayOptions
import com.dn.picture.R
import home.config.AdSlots
import home.config.ShoppingState
import app.databinding.RefreshListLayoutBinding
import stat.base.PageType
import app.tracking.event.FunctionPageTracker
import e.n.f.f.m.entity.VideoAdEntity
import app.video.list.VideoListAdapter
import app.video.list.VideoProvider
import app.home.ui.observer.GoodsListByLabelFetcher
import app.home.ui.observer.VideoHomeViewModel
import com.dn.stock.http.resp.CategoryLabelVo
import app.service2.log.LogFactory
import app.base.module.audit.config.AuditConfig
import app.base.module.audit.config.AuditConfigImpl
import app.service2.modular.base.ModularBase
import com.calrinex.ui.ext.navigateTo
import app.service2.ServiceRouter
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import app.ui.util.showToast
import com.calrinex.mvvm.base.BaseViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VideoHomeFragment : BaseFragment<RefreshListLayoutBinding, BaseViewModel>(), OnRefreshListener, OnLoadMoreListener{
    /**
     * 对应的子tab的下标
     */
    private var posId: Int? = null

    /** True while the first-run guide points at this list (set by the guide's listeners). */
    var guideShowing = false
    val adapter by lazy { VideoListAdapter() }
    /**
     * Needs viewLifecycleOwner, so the first access must come after the view exists; initView
     * touches it once the view is set up.
     */
    val pageHelper by lazy {
        val binding = binding as RefreshListLayoutBinding
        PageHelper<Any>(viewLifecycleOwner, binding.refreshLayout, adapter, DisplayOptions(intervalMs = 20))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * The cast holds because createViewModel builds a VideoHomeViewModel.
         */
        @JvmStatic
        fun viewModelOf(fragment: VideoHomeFragment) = (fragment.viewModel as VideoHomeViewModel)

        @JvmStatic
        fun requestPage(fragment: VideoHomeFragment, pageNum: Int, pageSize: Int) {
            // Without a posId no request is made and onDataLoaded is not called.
            val posId = fragment.posId ?: return
            // If categoryList has no value yet, category is null and the page is dropped without
            // reaching onDataLoaded.
            viewModelOf(fragment).launch { GoodsListByLabelFetcher(viewModelOf(fragment), posId, pageNum, pageSize, mResult = { result, total ->
                val category = viewModelOf(fragment).categoryList.value?.get(fragment.posId!!)
                if (category != null) {
                    val list = ArrayList<Any>()
                    list.addAll(result)
                    // Example: 10 results put the first ad at index 3, giving 11 items.
                    if (list.size > 3) {
                        val config: AuditConfig? = ServiceRouter.getService(AuditConfigImpl::class.java, "")
                        // A missing audit service counts as audit on, which suppresses the ad.
                        val audit = config?.isAudit() ?: true
                        LogFactory.scoped("vision:").printer.verbose("", "ConfigUtil, audit=[$audit]", null)
                        if (!audit) {
                            list.add(3, VideoAdEntity(false, AdSlots.videoGoodsSlot))
                        }
                    }
                    // Checked after the first insert, so 6 results plus that ad make 7 and pass;
                    // with audit on they stay at 6.
                    if (list.size > 6) {
                        val config: AuditConfig? = ServiceRouter.getService(AuditConfigImpl::class.java, "")
                        val audit = config?.isAudit() ?: true
                        LogFactory.scoped("vision:").printer.verbose("", "ConfigUtil, audit=[$audit]", null)
                        if (!audit) {
                            // An even pageSize such as 20 puts the second ad at index 5, an odd
                            // one at index 6.
                            val offer = if (pageSize % 2 != 1) 5 else 6
                            list.add(offer, VideoAdEntity(false, AdSlots.videoGoodsMidSlot))
                        }
                    }
                    fragment.pageHelper.onDataLoaded(total.toInt(), list)
                }
            }).fetch() }
        }
    }

    /**
     * Sets isFree on the provider for item type 0, if it is a VideoProvider, then rebinds every
     * row with payload 0.
     */
    fun updateAdapterFlag(isFree: Boolean) {
        (adapter.getItemProvider(0) as? VideoProvider)?.isFree = isFree
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.video_item_fragment_layout
    }

    override fun initView() {
        // Bundle.getInt yields 0 for a missing key, so posId is null only when there are no
        // arguments at all.
        posId = arguments?.getInt("pos_id")
        with(binding as RefreshListLayoutBinding) {
            if (posId == null) {
                showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
                return
            }

            // With no item animator, notifyItemChanged calls from like toggles and
            // updateAdapterFlag redraw rows without change animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(GridSpacingDecoration())
            adapter.setOnItemClickListener(CategoryClickListener(this@VideoHomeFragment))
            adapter.setOnItemChildClickListener(TabClickListener(this@VideoHomeFragment))
            adapter.setGridSpanSizeLookup(NoOpAdapterListener.INSTANCE)
            recyclerView.addOnScrollListener(VideoScrollListener(this@VideoHomeFragment))
            refreshLayout.setOnRefreshListener(this@VideoHomeFragment)
            refreshLayout.setOnLoadMoreListener(this@VideoHomeFragment)
            pageHelper.refreshListener = VideoLoadCallback(this@VideoHomeFragment)
            pageHelper.loadMoreListener = VideoPagingCallback(this@VideoHomeFragment)
            adapter.setList(List(10) { 1 })

            // Runs after both callbacks are installed, so the first page request can reach
            // requestPage.
            pageHelper.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every VideoHomeFragment in it shares one VideoHomeViewModel
        // and its categoryList.
        return ViewModelProvider(requireActivity()).get(VideoHomeViewModel::class.java)
    }

    /**
     * A null label does nothing; otherwise mode, label and the first flag are stored and tracked
     * before navigating, so the detail route opens with that state set.
     */
    fun onLabelSelected(label: CategoryLabelVo?, first: Boolean) {
        if (label != null) {
            ShoppingState.Mode.Video.also { ShoppingState.mode = it }
            ShoppingState.selectedLabel = label
            if (DataStore.instance == null) {
                DataStore.instance = DataStore()
            }
            DataStore.instance!!.put("KEY_NEW_GUIDE", first)
            FunctionPageTracker.trackFunctionPageClick(
                PageType.VIDEO_PAGE, ShoppingState.selectedCategory?.labelName ?: "",
                label.goodId ?: ShoppingState.resolveGoodsId(null)
            )
            requireContext().navigateTo("/vision_picture/video/detail")
        }
    }
}
