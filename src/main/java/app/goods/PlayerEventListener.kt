package app.goods

import ui.listener2.a

internal class PlayerEventListener(private val owner: DrawFragment) : a {
    /**
     * b always plays DEFAULT_POSITION; c passes its code straight through as the page index.
     */
    override fun b() {
        DrawFragment.playCurrentVideo(owner, DrawFragment.DEFAULT_POSITION)
    }

    override fun c(code: Int, extra: Boolean) {
        DrawFragment.playCurrentVideo(owner, code)
    }

    override fun a(playing: Boolean, code: Int) {

    }
}
