package com.dn.camera.lib.core.util

import androidx.exifinterface.media.ExifInterface

/** Image file helpers for the camera. */
object ImageUtils {

    /**
     * Clockwise rotation, in degrees (0, 90, 180 or 270), that the EXIF orientation of the image
     * at [path] asks for; 0 when the file has none or cannot be read.
     */
    @JvmStatic
    fun getOrientation(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        return try {
            ExifInterface(path).rotationDegrees
        } catch (e: Exception) {
            0
        }
    }
}
