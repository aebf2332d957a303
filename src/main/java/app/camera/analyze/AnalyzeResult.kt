/*
 * Pairs a Bitmap with an optional analysis result of type T.
 */
package app.camera.analyze

import android.graphics.Bitmap

data class AnalyzeResult<T>(
    var bitmap: Bitmap,
    var result: T? = null,
)
