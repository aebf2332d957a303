/*
 * Stateless helpers for the bottom-tab list that resolve each BaseTab's fragment, drop tabs left
 * without one, and map a tab type to its position or TabLayout.Tab. loadValidTabListSync has to
 * run before checkTabList, because the filter reads the showFragment values it fills in.
 */
package com.component.scenesLib.tab

import com.component.scenesLib.base.BaseTab
import com.component.scenesLib.base.ITab
import com.google.android.material.tabs.TabLayout

/**
 * 底部tab helper
 */
object TabsHelper {
    const val TAG = "TabsHelper"


    /**
     * 剔除无效 tab
     */
    fun checkTabList(list: List<BaseTab>): List<BaseTab> {

        return list.filter {
            it.showFragment != null
        }
    }

    private fun getAbsTab(list: List<ITab>, type: Int): ITab? {
        return list.firstOrNull { it.type == type }
    }

    /**
     * Returns the first matching position, or -1 when no tab has the type.
     */
    private fun getAbsTabIndex(list: List<ITab>, type: Int): Int {
        list.forEachIndexed { index, tab ->
            if (tab.type == type) {
                return index
            }
        }
        return -1
    }

    /**
     * Assumes list positions match TabLayout positions; an unknown type gives null.
     */
    fun getTab(tabLayout: TabLayout, list: List<ITab>, type: Int): TabLayout.Tab? {
        val index = getAbsTabIndex(list, type)
        if (index < 0) {
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     * 遍历 List 的时候创建 fragment
     */
    fun loadValidTabListSync(list: List<BaseTab>) {
        // Tabs whose fragment is already set are skipped, so their showFragment is left as it was.
        for (tab in list) {
            if (tab.fragment != null) {
                continue
            }
            tab.showFragment = try {
                // blockingFirst blocks the calling thread until a first item arrives; an error, or
                // a source that completes empty, goes to catch and leaves showFragment null.
                tab.fragment ?: tab.fragmentObservable?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

}
