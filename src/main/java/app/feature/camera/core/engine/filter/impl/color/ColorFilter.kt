package app.feature.camera.core.engine.filter.impl.color

import android.content.Context
import app.feature.camera.core.engine.filter.base.GlFilter

/** Colour step of the chain: lifts the saturation of the camera picture a little (x 1.1). */
class ColorFilter(context: Context) : GlFilter(context, VERTEX, FRAGMENT) {
    companion object {
        const val FRAGMENT = """
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D sTexture;
void main() {
    vec4 color = texture2D(sTexture, vTexCoord);
    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    gl_FragColor = vec4(clamp(mix(vec3(luma), color.rgb, 1.1), 0.0, 1.0), color.a);
}"""
    }
}
