package app.state

import app.media.AlbumBucket
import app.media.LocalMedia
import java.util.ArrayList

class ScanState {

    var count: Int = 0

    var label: String = ""

    var frame: AlbumBucket? = null

    var enabled: Boolean = !e.b.d.a.a.H()

    var tags: MutableList<String> = ArrayList()

    val frames: MutableList<AlbumBucket> = ArrayList()

    val results: MutableList<LocalMedia> = ArrayList()

}
