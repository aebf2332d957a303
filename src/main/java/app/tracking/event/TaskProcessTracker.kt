package app.tracking.event

import android.text.TextUtils
import common.util.ActivityUtils
import stat.base.BaseStatTracker

/**
 * Both methods report under "task_process": reportTaskProcess as a click and reportTaskStatus as a
 * show.
 */
object TaskProcessTracker : BaseStatTracker() {

    // Empty values are left out of the event
    fun reportTaskProcess(
        p1: String = "",
        p2: String = "",
        p3: String = "",
        p4: String = "",
        p5: String = "",
        p6: String = "",
        p7: String = ""
    ) {
        // Each non-empty argument goes into the param with the same number. If every argument
        // keeps its default, the event is still sent, with an empty map.
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(p1)) {
            ActivityUtils.putParam1(map, p1)
        }
        if (!TextUtils.isEmpty(p2)) {
            ActivityUtils.putParam2(map, p2)
        }
        if (!TextUtils.isEmpty(p3)) {
            ActivityUtils.putParam3(map, p3)
        }
        if (!TextUtils.isEmpty(p4)) {
            ActivityUtils.putParam4(map, p4)
        }
        if (!TextUtils.isEmpty(p5)) {
            ActivityUtils.putParam5(map, p5)
        }
        if (!TextUtils.isEmpty(p6)) {
            ActivityUtils.putParam6(map, p6)
        }
        if (!TextUtils.isEmpty(p7)) {
            ActivityUtils.putParam7(map, p7)
        }
        trackClick("task_process", map)
    }

    /**
     * This uses the same empty-value filtering as reportTaskProcess but sends the event as a show.
     */
    fun reportTaskStatus(
        p1: String = "",
        p2: String = "",
        p3: String = "",
        p4: String = "",
        p5: String = "",
        p6: String = "",
        p7: String = ""
    ) {
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(p1)) {
            ActivityUtils.putParam1(map, p1)
        }
        if (!TextUtils.isEmpty(p2)) {
            ActivityUtils.putParam2(map, p2)
        }
        if (!TextUtils.isEmpty(p3)) {
            ActivityUtils.putParam3(map, p3)
        }
        if (!TextUtils.isEmpty(p4)) {
            ActivityUtils.putParam4(map, p4)
        }
        if (!TextUtils.isEmpty(p5)) {
            ActivityUtils.putParam5(map, p5)
        }
        if (!TextUtils.isEmpty(p6)) {
            ActivityUtils.putParam6(map, p6)
        }
        if (!TextUtils.isEmpty(p7)) {
            ActivityUtils.putParam7(map, p7)
        }
        trackShow("task_process", map)
    }
}
