/*
 * Callback contract with a single no-argument onEvent notification.
 */
package app.camera

interface CameraListener<T> {

    fun onEvent()

}
