/*
 * Keeps a SmartRefreshLayout and a BaseQuickAdapter's rows in step for paged refresh and
 * load-more, with paging state kept in pageData. refresh() or loadMore() sets pageData.count to 1
 * or 2, turns off the other gesture and calls the matching listener's onItemRangeChanged. The
 * caller then passes the result to onDataLoaded, which uses that count to replace or append rows,
 * calls onItemsLoaded, turns both gestures back on from autoPlay and looping, and ends the
 * animation. The helper observes the owner's lifecycle and drops its references on destroy.
 */
package com.dn.common.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import media.options.DisplayOptions
import media.callback.MediaCallback
import media.callback.MediaListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/*
 * 分页刷新、上拉加载管理类
 * */
open class PageHelper<T>(
    val lifecycleOwner: LifecycleOwner,
    var refreshLayout: SmartRefreshLayout?,
    var adapter: BaseQuickAdapter<T, *>?,
    val pageData: DisplayOptions<T>,
    var refreshListener: MediaCallback<T>? = null,
    var loadMoreListener: MediaListener<T>? = null,
) : DefaultLifecycleObserver {

    /**
     * Holds what adapter?.data returned at construction. Reassigning adapter later does not change
     * it, so refresh clears and refills this list, not the new adapter's.
     */
    private var dataList: MutableList<T>? = null

    /**
     * Registering here lets onDestroy run when the owner is destroyed, with no extra call from the
     * caller.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        dataList = adapter?.data
    }

    private fun restoreRefreshState() {
        // 关闭正在进行的刷新/加载：刷新中或加载中时结束对应动画，否则将头部/底部收回并通知取消状态
        refreshLayout?.closeHeaderOrFooter()
    }

    /** 触发刷新 */
    fun refresh() {
        // Does nothing once refreshLayout is null, for example after onDestroy. Load-more stays
        // off until onDataLoaded turns it back on.
        refreshLayout?.let { mSmartRefreshLayout ->
            mSmartRefreshLayout.setEnableLoadMore(false)

            // A count of 1 is what sends onDataLoaded into its replace branch.
            refreshListener?.let {
                pageData.count = 1
                it.onItemRangeChanged(pageData.intervalMs, pageData.count)
            }
        }
    }

    /**
     * Mirrors refresh: it turns off refresh and sets count to 2, which sends onDataLoaded into its
     * append branch.
     */
    fun loadMore() {
        refreshLayout?.let { mSmartRefreshLayout ->
            mSmartRefreshLayout.setEnableRefresh(false)
            loadMoreListener?.let {
                pageData.count = 2
                // Asks for the page after speed. After a refresh, speed is 1, so this passes 2,
                // and onDataLoaded then raises speed to 2.
                it.onItemRangeChanged(pageData.intervalMs, pageData.speed + 1)
            }
        }
    }

    /**
     * code is stored in startOffset and compared with speed to decide whether more pages exist. A
     * count other than 1 or 2, a null layout or a missing listener for the branch makes this do
     * nothing.
     */
    fun onDataLoaded(
        code: Int,
        list: List<T>?,
    ) {
        val value = pageData
        val pageType = value.count
        val finish = refreshLayout
        val refresh = refreshListener
        val loadMore = loadMoreListener
        val adapter1 = adapter
        // 刷新(覆盖)数据
        if (pageType == 1) {
            finish?.let {
                if (refresh != null) {
                    // A refresh resets speed to page 1.
                    value.speed = 1
                    value.startOffset = code

                    // 覆盖数据
                    adapter1?.let { mQuestionBeanListAdapter ->
                        // 清空原始数据
                        dataList?.clear()
                        // The list was already cleared, so a null or empty result leaves the
                        // adapter empty.
                        list?.apply {
                            if (isNotEmpty()) {
                                dataList?.addAll(this)
                            }
                        }
                        mQuestionBeanListAdapter.notifyDataSetChanged()
                    }
                    refresh.onItemsLoaded(code, list.orEmpty())
                    it.finishRefresh(true)

                    // 恢复监听
                    it.setEnableRefresh(value.autoPlay)
                    it.setEnableLoadMore(value.looping)

                    // For example, code 1 gives speed 1 >= 1, so no more data is shown. Code 5
                    // gives 1 < 5, so load-more stays available.
                    if (value.startOffset == 0 || value.speed >= value.startOffset) {
                        // 如果目前并没有数据，或则没有更多数据 那么就设置为没有更多数据
                        it.setNoMoreData(false)
                        it.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        // 刷新(添加)数据
        else if (pageType == 2) {
            finish?.let {
                if (loadMore != null) {
                    // 添加数据
                    value.speed++
                    value.startOffset = code
                    adapter1?.let { mQuestionBeanListAdapter ->
                        if (!list.isNullOrEmpty()) {
                            // An empty page adds nothing and skips the adapter notify, but still
                            // counts toward speed.
                            dataList?.addAll(list)
                            mQuestionBeanListAdapter.notifyDataSetChanged()
                        }
                    }
                    loadMore.onItemsLoaded(code, list.orEmpty())
                    // 恢复监听
                    it.setEnableRefresh(value.autoPlay)
                    it.setEnableLoadMore(value.looping)
                    // For example, speed 2 with code 5 ends normally. Speed 5 with code 5 marks
                    // that there is no more data.
                    if (value.startOffset != 0 && value.speed < value.startOffset) {
                        it.finishLoadMore(true)
                    } else {
                        it.setNoMoreData(false)
                        it.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        lifecycleOwner.lifecycle.removeObserver(this)

        // runCatching swallows any exception from closing the header or footer. After the
        // references are nulled, refresh, loadMore and onDataLoaded do nothing.
        runCatching {
            // 销毁时重置刷新状态
            restoreRefreshState()

            adapter = null
            refreshLayout = null
            loadMoreListener = null
            refreshListener = null
            // dataList is the adapter's list from construction, so clearing it also empties that
            // adapter.
            dataList?.clear()
        }
    }
}
