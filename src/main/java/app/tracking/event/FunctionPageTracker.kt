/*
 * Builds a string map of function-page event parameters and hands it to BaseStatTracker, both
 * under the event name "function_page": trackFunctionPageClick sends it as a click and
 * trackFunctionPageShow as an impression. Both methods fill the map the same way. param1 always
 * comes from the PageType label, and every other argument is added only when it is non-empty, so
 * its empty default keeps that key out of the event. param2 to param7 go through the putParam
 * extension setters, while param8 and param9 are written under literal keys.
 */
package app.tracking.event

import android.text.TextUtils
import app.base.stat.ext.putParam1
import app.base.stat.ext.putParam2
import app.base.stat.ext.putParam3
import app.base.stat.ext.putParam5
import app.base.stat.ext.putParam6
import app.base.stat.ext.putParam7
import stat.base.BaseStatTracker
import stat.base.PageType

/**
 * 功能埋点
 */
object FunctionPageTracker : BaseStatTracker() {

     fun trackFunctionPageClick(
        page: PageType,
        param2: String = "",
        param3: String = "",
        param5: String = "",
        param6: String = "",
        param7: String = "",
        param8: String = "",
        param9: String = ""
    ) {
        val eventMap = mutableMapOf<String, String>()
        // This when is exhaustive over PageType with no else, so a new constant stops compilation
        // until it gets a label here and in the matching block of trackFunctionPageShow. Keep the
        // two in step so click and show events carry the same label for a page.
        eventMap.putParam1(
            when (page) {
                PageType.HOME_PAGE -> "home_page"
                PageType.PICTURE_PAGE -> "picture_page"
                PageType.VIDEO_PAGE -> "video_page"
                PageType.PERSONAL_PAGE -> "personal_page"
                PageType.TEST_PAGE -> "test_page"
                PageType.NUMBER_PAGE -> "member_page"
            }
        )
        // TextUtils.isEmpty treats only null or zero length as empty, so a string of spaces passes
        // the check and is sent as a value.
        if (!TextUtils.isEmpty(param2)) {
            eventMap.putParam2(param2)
        }
        if (!TextUtils.isEmpty(param3)) {
            eventMap.putParam3(param3)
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
        if (!TextUtils.isEmpty(param8)) {
            eventMap["param8"] = param8
        }
        if (!TextUtils.isEmpty(param9)) {
            eventMap["param9"] = param9
        }

        trackClick("function_page", eventMap)
    }
    fun trackFunctionPageShow(
        page: PageType,
        param2: String = "",
        param3: String = "",
        param5: String = "",
        param6: String = "",
        param7: String = "",
        param8: String = "",
        param9: String = ""
    ) {
        val eventMap = mutableMapOf<String, String>()
        eventMap.putParam1(
            when (page) {
                PageType.HOME_PAGE -> "home_page"
                PageType.PICTURE_PAGE -> "picture_page"
                PageType.VIDEO_PAGE -> "video_page"
                PageType.PERSONAL_PAGE -> "personal_page"
                PageType.TEST_PAGE -> "test_page"
                PageType.NUMBER_PAGE -> "member_page"
            }
        )
        if (!TextUtils.isEmpty(param2)) {
            eventMap.putParam2(param2)
        }
        if (!TextUtils.isEmpty(param3)) {
            eventMap.putParam3(param3)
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
        if (!TextUtils.isEmpty(param8)) {
            eventMap["param8"] = param8
        }
        if (!TextUtils.isEmpty(param9)) {
            eventMap["param9"] = param9
        }

        trackShow("function_page", eventMap)
    }

}
