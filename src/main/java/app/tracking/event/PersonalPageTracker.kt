/*
 * Reports a click under the event name "personal_page" through BaseStatTracker, with up to seven
 * caller-supplied string parameters.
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

object PersonalPageTracker : BaseStatTracker() {


     fun trackPersonalPage(
        param1: String = "",
        param2: String = "",
        param3: String = "",
        param4: String = "",
        param5: String = "",
        param6: String = "",
        param7: String = ""
    ) {
        val eventMap = mutableMapOf<String, String>()
        // Each argument defaults to "" and is put only when non-empty. A call with no arguments
        // therefore still tracks the click, but with an empty map, while a string of spaces passes
        // the check and is sent.
        if (!TextUtils.isEmpty(param1)) {
            eventMap.putParam1(param1)
        }
        if (!TextUtils.isEmpty(param2)) {
            eventMap.putParam2(param2)
        }
        if (!TextUtils.isEmpty(param3)) {
            eventMap.putParam3(param3)
        }
        if (!TextUtils.isEmpty(param4)) {
            eventMap.putParam4(param4)
        }
        if (!TextUtils.isEmpty(param5)) {
            eventMap.putParam5(param5)
        }
        if (!TextUtils.isEmpty(param6)) {
            eventMap.putParam6(param6)
        }
        if (!TextUtils.isEmpty(param7)) {
            eventMap.putParam7(param7)
        }
        trackClick("personal_page", eventMap)
    }



}
