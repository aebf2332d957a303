package app.picture.camera

/**
 * Permission callback that drops its result; CameraFragment passes it to checkPermissions.
 */
val IgnoreResultCallback = object : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // do nothing
    }
}
