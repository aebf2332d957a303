/*
 * Shows a user's works as a three-column grid with pull-to-refresh and load-more, for the image
 * category when type is 1 and video otherwise. The refresh layout's callbacks go to a lazily built
 * PageHelper, which drives PageListenerA and PageListenerB to call fetchWorksList on
 * WorksViewModel, and responses come back through worksLiveData to PageRespObserver. type must be
 * set before initView, because the adapter, requireType and getTypeString all dereference it.
 */
package app.mine.works

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.recycler.decoration.SpaceItemDecoration
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import app.databinding.EmptyStateBinding
import app.databinding.RefreshListBaseBinding2
import e.n.f.f.k.filter.WorksViewModel
import app.service2.modular.base.ModularBase
import app.ui.util.setThrottledClickListener
import app.ui.util.showToast
import app.util.observer.ValueObserver
import app.vip.ui.VipGlobal
import com.dn.common.page.PageHelper
import com.dn.picture.R
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.resp.WorksResp
import media.options.DisplayOptions
import media.text.PageTexts
import vision.picture.mine.adapter.VipWorksAdapter

class WorksFragment2 : BaseFragment<RefreshListBaseBinding2, BaseViewModel>(), com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * -1 makes initView show a failure toast and stop, but null passes that check and then makes
     * requireType and the adapter throw.
     */
    var type: Int? = -1
    private val adapterLazy: Lazy<VipWorksAdapter> = lazy { VipWorksAdapter(type!!) }
    /**
     * Needs viewLifecycleOwner and mBinding, so it must first be touched after the view exists;
     * initView does that with its refresh call, and onRefresh and onLoadMore cannot fire before
     * initView registers them.
     */
    private val pageHelperLazy: Lazy<PageHelper<WorksResp>> = lazy {
        PageHelper(
            lifecycleOwner = viewLifecycleOwner,
            refreshLayout = (mBinding as RefreshListBaseBinding2).refreshLayout,
            adapter = adapter,
            pageData = DisplayOptions(intervalMs = 20),
            refreshListener = PageListenerA(this@WorksFragment2),
            loadMoreListener = PageListenerB(this@WorksFragment2)
        )
    }

    val adapter by adapterLazy

    val pageHelper by pageHelperLazy

    private var binding: EmptyStateBinding? = null

    companion object {
        fun WorksFragment2.getTypeString(): String {
            return if (requireType() == 1) CategoryTypeEnum.IMAGE.typeStr else CategoryTypeEnum.VIDEO.typeStr
        }

        /**
         * Runs once when the class is initialized, so ModularBase.app must already be set by then.
         */
        init {
            PageTexts.scrollToBottomText = ModularBase.app.resources.getString(R.string.mine_work_scroll_to_bottom)
        }
    }


    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageHelper.loadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.works_item_fragment_layout
    }

    override fun initView() {
        if (type == -1) {
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            return
        }
        (mBinding as RefreshListBaseBinding2).apply {
            recyclerView.itemAnimator = null
            // Three columns, matching the span count of 3 given to SpaceItemDecoration below.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            adapter.setOnItemClickListener(WorksItemClickListener(this@WorksFragment2))
            recyclerView.adapter = adapter
            binding = EmptyStateBinding.inflate(layoutInflater)
            adapter.setEmptyView(binding!!.root)
            // Spacing is 4 dp rounded to pixels: at density 2.75, 4 * 2.75 + 0.5 = 11.5, truncated
            // to 11 px, used for both spacing arguments.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    3, (4 * ModularBase.app.resources.displayMetrics.density + 0.5F).toInt(),
                    (4 * ModularBase.app.resources.displayMetrics.density + 0.5F).toInt(),
                    false
                )
            )
            // The empty-state tip follows the type, and tapping flOperation runs
            // EmptyViewClickListener.
            binding?.apply {
                tvEmptyTip.text =
                    if (requireType() == 1) ModularBase.app.resources.getString(R.string.mine_discover_another_side)
                    else ModularBase.app.resources.getString(R.string.mine_discover_ai_video)
                tvOperationText.text =
                    "${ModularBase.app.resources.getString(R.string.mine_shoot_now)} >"
                setThrottledClickListener(flOperation, EmptyViewClickListener(this@WorksFragment2))
            }
            refreshLayout.setOnRefreshListener(this@WorksFragment2)
            refreshLayout.setOnLoadMoreListener(this@WorksFragment2)
            // Both listeners are given to the page helper when it is built, so they are in place
            // when the first refresh runs.
            pageHelper.refresh()
            (viewModel as WorksViewModel).worksLiveData.observe(viewLifecycleOwner, PageRespObserver(this@WorksFragment2))
            VipGlobal.vipLiveData.observe(viewLifecycleOwner, ValueObserver(VipObserver(this@WorksFragment2)))
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same WorksViewModel instance comes back across
        // configuration changes; the page listeners' casts rely on this type.
        return ViewModelProvider(this@WorksFragment2)[WorksViewModel::class.java]
    }

    fun requireType(): Int {
        return type!!
    }
}
