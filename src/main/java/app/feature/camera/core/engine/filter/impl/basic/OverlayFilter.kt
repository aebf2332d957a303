package app.feature.camera.core.engine.filter.impl.basic

import android.content.Context
import app.feature.camera.core.engine.filter.base.GlFilter

/**
 * Last step of the chain: draws the result onto the screen with the given vertex and fragment
 * shader sources, or the plain copy shaders where a source is empty.
 */
class OverlayFilter(context: Context, vertexSource: String, fragmentSource: String) :
    GlFilter(context, vertexSource.ifEmpty { VERTEX }, fragmentSource.ifEmpty { FRAGMENT })
