package app.home.ui

import media.callback.MediaCallback

/**
 * The refresh path only forwards page requests; load results and failures are ignored here.
 */
class VideoLoadCallback(private val fragment: VideoHomeFragment) : MediaCallback<Any> {
    override fun onItemsLoaded(position: Int, result: List<Any>) {

    }

    // PageHelper passes the page size first and the page number second.
    override fun onItemRangeChanged(pageSize: Int, pageNum: Int) {
        VideoHomeFragment.requestPage(fragment, pageNum, pageSize)
    }

    override fun onFailed(reason: String) {

    }
}
