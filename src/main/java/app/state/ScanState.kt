/*
 * Mutable record of media-album state: a count, a label and tags, the current folder, the folders
 * found and the collected media.
 */
package app.state

import album.core.entity.LocalMedia
import android.os.Build
import com.dn.album.core.entity.LocalMediaFolder
import java.util.ArrayList

class ScanState {

    var count: Int = 0

    var label: String = ""

    var frame: LocalMediaFolder? = null

    /**
     * True only on devices below Android 10 (API 29).
     */
    var enabled: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    var tags: MutableList<String> = ArrayList()

    val frames: MutableList<LocalMediaFolder> = ArrayList()

    val results: MutableList<LocalMedia> = ArrayList()

}
