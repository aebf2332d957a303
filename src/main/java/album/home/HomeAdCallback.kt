/*
 * Ad listener for the album page: it only supplies the binding's container, held through a
 * SoftReference, as the place to show the ad, and every event callback is empty.
 */
package album.home

import android.view.View
import android.view.ViewGroup
import app.ad.api.listener.DislikeListener
import java.lang.ref.SoftReference

class HomeAdCallback(private val fragment: AlbumHomeFragment) : DislikeListener {
    override fun getAdContainer(): SoftReference<ViewGroup> =
        SoftReference(fragment.getBinding().container)

    override fun onShow() {
    }

    override fun onClick() {
    }

    override fun onCancel() {
    }

    override fun onSelected(
        code: Int,
        msg: String?
    ) {
    }

    override fun onViewAttached(adView: View) {
    }

    override fun onSuccess() {
    }

    override fun onStateChange(state: Int) {
    }
}
