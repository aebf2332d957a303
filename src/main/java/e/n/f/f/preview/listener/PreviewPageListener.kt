/*
 * Reacts to carousel page changes by reporting the selected category and then playing its Lottie
 * animation. The composition comes from LottieCache when present; otherwise it is loaded through
 * the shared cached LottieView, and SetCompositionAction applies it in both cases.
 */
package e.n.f.f.preview.listener

import androidx.viewpager2.widget.ViewPager2
import com.dn.picture.R
import com.dn.picture.lottie.LottieRegistry
import com.dn.picture.ui.photo.widget.PhotoPreviewView
import com.dn.picture.util.LottieCache
import app.util.callback.LottieCompositionListener

class PreviewPageListener(private val previewView: PhotoPreviewView) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val realPosition = previewView.getRealPosition(position)
        val item = previewView.imageAdapter.data[realPosition]
        previewView.selectCallback?.invoke(item)
        // Categories whose fileTags have no registered animation fall back to lottie_aging.
        val lottie = LottieRegistry.animations[item.fileTags] ?: R.raw.lottie_aging
        val setCompositionAction = SetCompositionAction(previewView)
        val composition = LottieCache.compositions.get(lottie)
        if (composition != null) {
            setCompositionAction(composition)
        } else {
            LottieCache.lottieView.run {
                // Clearing earlier listeners first means a load started for a previously selected
                // page can no longer apply its animation over this one.
                removeAllLottieOnCompositionLoadedListener()
                setAnimation(lottie)
                val lottieListener = LottieCompositionListener(this, lottie, setCompositionAction)
                addLottieOnCompositionLoadedListener(lottieListener)
            }
        }
        // Stores the raw pager position, not realPosition.
        previewView.imageAdapter.selectedPosition = position
    }
}
