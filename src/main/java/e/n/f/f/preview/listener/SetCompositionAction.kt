/*
 * Callback that puts a Lottie composition into the preview's lottieView and starts playing it,
 * used for both cached and freshly loaded compositions.
 */
package e.n.f.f.preview.listener

import com.airbnb.lottie.LottieComposition
import com.dn.picture.ui.photo.widget.PhotoPreviewView

class SetCompositionAction(private val view: PhotoPreviewView) : Function1<LottieComposition, Unit> {
    override fun invoke(composition: LottieComposition) {
        view.binding.lottieView.run {
            setComposition(composition)
            playAnimation()
        }
    }
}
