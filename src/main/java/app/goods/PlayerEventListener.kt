package app.goods

import ui.listener2.StateListener

internal class PlayerEventListener(private val owner: DrawFragment) : StateListener {
    /**
     * onCompleted (first layout) always plays DEFAULT_POSITION; onError (page selected) passes its
     * code straight through as the page index.
     */
    override fun onCompleted() {
        DrawFragment.playCurrentVideo(owner, DrawFragment.DEFAULT_POSITION)
    }

    override fun onError(code: Int, extra: Boolean) {
        DrawFragment.playCurrentVideo(owner, code)
    }

    override fun onStateChanged(playing: Boolean, code: Int) {

    }
}
