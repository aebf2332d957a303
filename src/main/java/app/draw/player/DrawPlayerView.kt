/*
 * Player view that hides the playback controls and zooms video to fill the view, cropping it to
 * keep its aspect ratio.
 */
package app.draw.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

class DrawPlayerView: StyledPlayerView {

    constructor(context: Context) : super(context) {
        initPlayer()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPlayer()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPlayer()
    }

    /**
     * Every constructor calls this, so the view is set up the same way whether it is built in code
     * or inflated from XML.
     */
    fun initPlayer() {
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}
