package com.component.scenesLib.tab

import com.component.scenesLib.base.BaseTab
import com.component.scenesLib.tab.adapter.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import app.service2.audit.api.provider.AuditProvider
import app.service2.audit.api.provider.AuditService
import app.service2.ui.base.BaseActivity
import app.service2.ServiceRouter
import app.service2.log.LogFactory
import app.common.ext.delegate.createLazy

class TabsManager(
    private val activity: BaseActivity,
    private val tabView: ITabView,
    private var loadTabForAudit: Boolean = true
) {
    companion object {
        const val TAG = "TabsManager"
    }

    private fun getLogger(): LogFactory.ScopedLogger {
        return LogFactory.getScopedLogger(TAG)
    }

    private fun initData() {
        loadTabList()
        val auditService: AuditProvider? =
            ServiceRouter.findService(AuditService::class.java, "") as AuditService?
        auditService?.getAuditStatusLiveData()?.observe(activity) { auditStatus ->
            getLogger().log("审核状态回调：$auditStatus")
            // Each audit status change rebuilds the tab list. A LiveData that already holds a
            // value delivers it once the activity starts, so this can also run right after the
            // first load.
            loadTabList()
        }
    }

    private fun initView() {
        tabView.tabLayout.apply {
            addOnTabSelectedListener(mTabSelectedListener)
        }

        // setupWithViewPager rebuilds the tabs from the adapter on data changes. That is why
        // refreshTab puts the custom views back after each update.
        tabView.tabLayout.setupWithViewPager(tabView.viewPager)
    }

    private fun refreshTab() {
        val size = tabView.tabLayout.tabCount
        if (size > 0) {
            for (index in 0 until size) {
                val tab = tabView.tabLayout.getTabAt(index)
                if (tab != null) {
                    // Assumes tab index equals adapter list index, which holds because the tabs
                    // are built from this adapter.
                    val baseTab = mPagerAdapter.list[index]
                    val view = TabChildManager.instance.createTabCallback.apply(
                        activity,
                        tab,
                        baseTab
                    )
                    tab.text = baseTab.tabName
                    tab.setCustomView(view)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setAdapter(mList: List<BaseTab>) {
        // The adapter is assigned only once; later loads update it in place.
        if (tabView.viewPager.adapter == null) {
            tabView.viewPager.adapter = mPagerAdapter
        }
        // checkTabList's filter returns an ArrayList at runtime, so this cast holds for lists
        // coming from loadTabList.
        mPagerAdapter.update(mList as MutableList<BaseTab>)
        refreshTab()
    }

    fun init() {
        // The listener and pager link must exist before initData sets the first adapter.
        initView()
        initData()
    }

    /**
     * 查看内部是否有tab，没有则直接返回
     */
    fun loadTabList() {
        val list = tabView.getTabList()
        // A null or empty list keeps the current tabs and skips onLoadTabsFinish.
        if (list.isNullOrEmpty()) {
            return
        }
        TabsHelper.loadValidTabListSync(list)
        setAdapter(TabsHelper.checkTabList(list))
        //tab 配置好后回调一下
        tabView.onLoadTabsFinish()
    }

    private val mPagerAdapter by createLazy {
        TabsPagerAdapter(activity.supportFragmentManager)
    }


    /**
     * 跳转指定tab
     */
    fun selectTab(type: Int) {
        // Looks up the adapter's filtered list, so the index matches the visible tabs.
        TabsHelper.getTab(tabView.tabLayout, mPagerAdapter.list, type)?.select()
    }

    private val mTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (null == tab) {
                return
            }
            val index = tab.position
            tabView.onSelectTab(
                tab.position, mPagerAdapter.list[index]
            )
        }

    }
}
