/*
 * Wraps one PlayerState so it can be posted through the controller's LiveData.
 */
package app.video.player

data class PlayStatus(
    val state: PlayerState
)
