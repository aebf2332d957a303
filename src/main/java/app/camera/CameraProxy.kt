/*
 * Wraps a CameraXController, exposed read-only as controller, adding no behaviour.
 */
package app.camera

class CameraProxy(val controller: CameraXController) {

}
