package album.core.listener

/** Told when a list starts a fast scroll (pause image loading) and when it settles (resume). */
interface PauseResumeListener {
    fun onPause()

    fun onResume()
}
