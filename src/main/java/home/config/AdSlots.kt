/*
 * Holds fixed AdInfo descriptions of the app's ad slots, all created together when AdSlots is
 * first accessed. Space ids are strings and do not follow declaration order, so look slots up by
 * field, not by position.
 */
package home.config

import app.ad.api.info.AdInfo

/**
 * 广告位配置：spaceName、spaceId、slotId、spaceType
 */
object AdSlots {
    val splashSlot = AdInfo("splash", "1", "YOUR_SPLASH_SLOT_ID", "splash")
    @JvmField
    val freeVideoSlot = AdInfo("free_video", "2", "YOUR_FREE_VIDEO_SLOT_ID", "video")
    val markingMsgSlot = AdInfo("marking_msg", "3", "YOUR_MARKING_MSG_SLOT_ID", "msg")
    val personalVideoSlot = AdInfo("personal_video", "8", "YOUR_PERSONAL_VIDEO_SLOT_ID", "msg")
    val albumSlot = AdInfo("album", "4", "YOUR_ALBUM_SLOT_ID", "msg")
    val videoGoodsSlot = AdInfo("video_goods", "5", "YOUR_VIDEO_GOODS_SLOT_ID", "msg")
    val homeBannerSlot = AdInfo("home_banner", "10", "YOUR_HOME_BANNER_SLOT_ID", "banner")
    val videoBannerSlot = AdInfo("video_banner", "9", "YOUR_VIDEO_BANNER_SLOT_ID", "banner")
    val videoGoodsMidSlot = AdInfo("videogoods_mid", "7", "YOUR_VIDEOGOODS_MID_SLOT_ID", "msg")
    val videoDrawSlot = AdInfo("video_draw", "11", "YOUR_VIDEO_DRAW_SLOT_ID", "draw")
    val resultPopupSlot = AdInfo("resultpopup_msg", "14", "YOUR_RESULTPOPUP_MSG_SLOT_ID", "msg")
    val payPopupSlot = AdInfo("paypopup_msg", "13", "YOUR_PAYPOPUP_MSG_SLOT_ID", "msg")

    val saveVideoPopupSlot = AdInfo("=savepopup_msg", "15", "YOUR_SAVEPOPUP_MSG_SLOT_ID", "msg")
    val adTaskVideoSlot = AdInfo("=adtask_video", "16", "YOUR_ADTASK_VIDEO_SLOT_ID", "video")
    val adTaskPopupSlot = AdInfo("=adtask_popup_msg", "17", "YOUR_ADTASK_POPUP_MSG_SLOT_ID", "msg")
    /**
     * Same as freeVideoSlot: a static field for Java callers.
     */
    @JvmField
    val adTaskSurpriseSlot = AdInfo("adtask_surprise", "18", "YOUR_ADTASK_SURPRISE_SLOT_ID", "msg")
    val prizePopupSlot = AdInfo("prize_popup ", "19", "YOUR_PRIZE_POPUP_SLOT_ID", "msg")
}
