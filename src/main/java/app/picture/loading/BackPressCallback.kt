/*
 * Intercepts back presses while enabled, which it is from creation, and shows the loading page's
 * reconfirm dialog instead.
 */
package app.picture.loading

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val resultPage: PictureLoadingFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        PictureLoadingFragment.showReconfirmDialog(resultPage)
    }
}
