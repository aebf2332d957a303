/*
 * Supplies a ViewPager with the showFragment of each BaseTab in list; update swaps in a new list,
 * where a null or empty one leaves no pages, then notifies the pager so that getItem builds the
 * pages anew.
 */
package com.component.scenesLib.tab.adapter

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.component.scenesLib.base.BaseTab

/**
 * TabViewPager 适配器
 */
class TabsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * 保存页面数据
     */
    val list = mutableListOf<BaseTab>()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    /**
     * Together with the empty restoreState, returning null means no fragment state is kept across
     * recreation.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getItemPosition(obj: Any): Int {
        // 返回 POSITION_NONE，刷新数据时重新创建所有页面
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // Each tab must have a non-null showFragment, or the !! throws when the pager asks for
        // that page.
        return list[position].showFragment!!
    }

    fun update(tabList: List<BaseTab>?) {
        list.clear()
        if (!tabList.isNullOrEmpty()) {
            list.addAll(tabList)
        }
        notifyDataSetChanged()
    }
}
