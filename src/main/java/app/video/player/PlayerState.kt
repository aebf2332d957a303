/*
 * Playback states that the controller and its lifecycle observer post to LiveData.
 */
package app.video.player

enum class PlayerState {
    BUFFERING,
    READY,
    PAUSE,
    PLAYING,
    COMPLETE,
    ERROR,
    FIRST_FRAME
}
