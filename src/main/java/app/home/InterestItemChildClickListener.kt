/*
 * Handles taps on child views inside explore list items. A tap on the start-test button sets the
 * current tab style from the tapped row's position, stores that row's subject under
 * "explore_subject", then opens the interest home page route.
 */
package app.home

import com.calrinex.ui.ext.navigateTo
import android.view.View
import app.service2.store.DataStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dn.picture.R
import app.data.entity.SubjectEntity
import home.config.ExploreStyle
import home.config.ShoppingState

/**
 * 子项点击事件
 */
class InterestItemChildClickListener(private val listener: ExploreItemFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        listener.apply {
            // Only the start-test button is handled; taps on other child views do nothing.
            when (v.id) {
                R.id.tv_interest_start_test -> {
                    // The style comes from the row position, not from the subject, so row order
                    // decides the tab colour.
                    ShoppingState.currentTab = ExploreStyle.fromIndex(position)

                    // 进入测试
                    DataStore.getInstance()!!.put("explore_subject", adapter.data[position] as SubjectEntity)
                    // The subject is put first, so it is already in DataStore when this route
                    // opens.
                    requireContext().navigateTo("/vision_picture/exlopre/interest/home/page")
                }
            }
        }
    }
}
