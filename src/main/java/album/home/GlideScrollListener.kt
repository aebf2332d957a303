/*
 * Pauses ImageLoader requests when the list signals pause and resumes them on resume, skipping
 * either call when the fragment's context is not valid.
 */
package album.home

import album.core.listener.PauseResumeListener
import common.utils.ActivityUtils
import app.image.loader.ImageLoader

class GlideScrollListener(private val fragment: AlbumHomeFragment) :
    PauseResumeListener {
    override fun onPause() {
        val context = fragment.requireContext()
        if (ActivityUtils.isValidContext(context)) {
            ImageLoader.with(context).pauseRequests()
        }
    }

    override fun onResume() {
        val context = fragment.requireContext()
        if (ActivityUtils.isValidContext(context)) {
            ImageLoader.with(context).resumeRequests()
        }
    }
}
