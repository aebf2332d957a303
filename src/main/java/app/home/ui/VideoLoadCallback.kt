package app.home.ui

import media.callback.MediaCallback

/**
 * The refresh path only forwards page requests; load results and failures are ignored here.
 */
class VideoLoadCallback(private val fragment: VideoHomeFragment) : MediaCallback<Any> {
    override fun onItemsLoaded(position: Int, result: List<Any>) {

    }

    override fun onItemRangeChanged(position: Int, pageSize: Int) {
        VideoHomeFragment.requestPage(fragment, position, pageSize)
    }

    override fun onFailed(reason: String) {

    }
}
