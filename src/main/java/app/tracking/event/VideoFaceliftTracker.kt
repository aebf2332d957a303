/*
 * Reports video facelift events as clicks or impressions named "new_people", with param1 fixed to
 * "video_facelift". trackFaceliftClick and trackFaceliftShow only choose the event type and
 * forward to reportFacelift. That method maps the EventPage to param3, adds the optional params
 * and always sets param7 from the current VIP state.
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
import app.vip.ui.VipGlobal
import stat.base.BaseStatTracker
import stat.base.EventPage

object VideoFaceliftTracker : BaseStatTracker() {

    /**
     * 点击新人抽埋点
     */
    fun trackFaceliftClick(
        param2: String,
        page: EventPage = EventPage.NULL,
        param4: String = "",
        param5: String = "",
        param6: String = "",
        // 不上报，param7 位置固定为会员状态
        param7: String = ""
    ) {
        // The caller's param7 is dropped here; reportFacelift fills that slot itself from
        // VipGlobal.
        reportFacelift(true, param2, page, param4, param5, param6)
    }

    /**
     * 展示新人抽埋点
     */
    fun trackFaceliftShow(
        param2: String,
        page: EventPage = EventPage.NULL,
        param4: String = "",
        param5: String = "",
        param6: String = "",
        // 不上报，param7 位置固定为会员状态
        param7: String = ""
    ) {
        reportFacelift(false, param2, page, param4, param5, param6)
    }

    fun reportFacelift(
        isClick: Boolean,
        param2: String,
        page: EventPage = EventPage.NULL,
        param4: String = "",
        param5: String = "",
        param6: String = ""
    ) {
        val eventMap = mutableMapOf<String, String>()

        eventMap.putParam1("video_facelift")
        // param2 is put unconditionally, even when empty, unlike the optional parameters below.
        eventMap.putParam2(param2)
        // The page label is computed twice, once to test and once to store. EventPage.NULL yields
        // "", so a call without a page leaves param3 out. A new EventPage constant must be added
        // to both whens.
        if (!TextUtils.isEmpty(
                when (page) {
                    EventPage.NULL -> ""
                    EventPage.ENTER -> "enter"
                    EventPage.CREATE_PAGE -> "create_page"
                    EventPage.PHOTO_PAGE -> "photo_page"
                    EventPage.LOADING_PAGE -> "loading_page"
                    EventPage.RESULT_PAGE -> "result_page"
                }
            )
        ) {
            eventMap.putParam3(
                when (page) {
                    EventPage.NULL -> ""
                    EventPage.ENTER -> "enter"
                    EventPage.CREATE_PAGE -> "create_page"
                    EventPage.PHOTO_PAGE -> "photo_page"
                    EventPage.LOADING_PAGE -> "loading_page"
                    EventPage.RESULT_PAGE -> "result_page"
                }
            )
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
        // Any non-null value in vipLiveData counts as vip and only null as free, so the status is
        // whatever the LiveData holds at the moment the event is built.
        eventMap.putParam7(if (VipGlobal.vipLiveData.value == null) "free" else "vip")

        if (isClick) {
            trackClick("new_people", eventMap)
        } else {
            trackShow("new_people", eventMap)
        }
    }


}
