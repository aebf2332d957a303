package app.camera.analyze

import e.q.e.b.b.a
import e.q.e.b.b.c
import e.q.e.b.b.d

class FaceAnalyzer(options: d? = null) : app.camera.analyze.BaseAnalyzer<List<a>>() {

    private val detector: c by lazy(DetectorFactory(options))
}
