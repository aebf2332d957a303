/*
 * Closed set of camera states, each carrying an integer code in type.
 */
package app.camera

sealed class CameraState(val type: Int) {

    object Idle : CameraState(0)

    object Processing : CameraState(2)

    object Error : CameraState(3)
}
