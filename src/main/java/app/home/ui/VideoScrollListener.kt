/*
 * Maps the grid's scroll state onto the view model's showLoading flag, logging each change: true
 * when scrolling stops, false while dragging or settling.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.service2.log.LogFactory

class VideoScrollListener(private val fragment: VideoHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            // 停止滚动
            RecyclerView.SCROLL_STATE_IDLE -> {
                LogFactory.scoped("vision:").printer.debug("", "滚动停止", null)
                // Idle is the only state that sets true, so after a fling the flag turns true once
                // the list comes to rest.
                VideoHomeFragment.viewModelOf(fragment).showLoading(true)
            }
            // 拖动
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                LogFactory.scoped("vision:").printer.debug("", "正在拖动滚动", null)
                VideoHomeFragment.viewModelOf(fragment).showLoading(false)
            }
            // 惯性滚动
            RecyclerView.SCROLL_STATE_SETTLING -> {
                LogFactory.scoped("vision:").printer.debug("", "正在惯性滚动", null)
                VideoHomeFragment.viewModelOf(fragment).showLoading(false)
            }
        }
    }
}
