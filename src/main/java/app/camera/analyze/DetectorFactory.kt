package app.camera.analyze

import e.q.a.a.i.t.i.e_2
import e.q.e.b.b.c
import e.q.e.b.b.d

class DetectorFactory(private val options: d?) : () -> c {

    override operator fun invoke(): c {
        // Falls back to default detector options when none are given
        return if (options != null) {
            e_2.w0(options)
        } else {
            e_2.w0(d(1, 2, 1, 1, false, 0.1f, null))
        }
    }
}
