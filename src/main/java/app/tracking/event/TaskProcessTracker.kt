/*
 * Sends task_process events through BaseStatTracker, with reportTaskProcess as a click and
 * reportTaskStatus as a show. Both take up to seven string parameters that default to empty
 * strings. Callers therefore pass only the ones they need by name, as the album listeners do with
 * p2, p3, p5 and p6.
 */
package app.tracking.event

import android.text.TextUtils
import app.base.stat.ext.putParam1
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import app.base.stat.ext.putParam4
import app.base.stat.ext.putParam5
import app.base.stat.ext.putParam6
import app.base.stat.ext.putParam7
import stat.base.BaseStatTracker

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
        // A new map is built on each call; if every parameter is empty, the event is still sent
        // with an empty map.
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(p1)) {
            map.putParam1(p1)
        }
        if (!TextUtils.isEmpty(p2)) {
            map.putParam2(p2)
        }
        if (!TextUtils.isEmpty(p3)) {
            map.putParam3(p3)
        }
        if (!TextUtils.isEmpty(p4)) {
            map.putParam4(p4)
        }
        if (!TextUtils.isEmpty(p5)) {
            map.putParam5(p5)
        }
        if (!TextUtils.isEmpty(p6)) {
            map.putParam6(p6)
        }
        if (!TextUtils.isEmpty(p7)) {
            map.putParam7(p7)
        }
        trackClick("task_process", map)
    }

    /**
     * Uses the same filtering as reportTaskProcess, but the event is sent through trackShow
     * instead of trackClick.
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
            map.putParam1(p1)
        }
        if (!TextUtils.isEmpty(p2)) {
            map.putParam2(p2)
        }
        if (!TextUtils.isEmpty(p3)) {
            map.putParam3(p3)
        }
        if (!TextUtils.isEmpty(p4)) {
            map.putParam4(p4)
        }
        if (!TextUtils.isEmpty(p5)) {
            map.putParam5(p5)
        }
        if (!TextUtils.isEmpty(p6)) {
            map.putParam6(p6)
        }
        if (!TextUtils.isEmpty(p7)) {
            map.putParam7(p7)
        }
        trackShow("task_process", map)
    }
}
