/*
 * Describes the big-font alarm tab: the data getter returns a new ComponentsData on each read, and
 * AbsComponent's lazy tab keeps the BaseTab built from the first one.
 */
package com.component.scenesturbo.components.bigfont

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 大字体闹钟: mounts its tab, whose page is at TabConstants.BigFontComponent.Alarm.PATH_HOME.
 */
@Keep
class BigFontAlarmComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // Resolved from the app's resources on each read of data.
            val tabName = ModularBase.app.resources.getString(R.string.tab_big_font_alarm)
            // The id "cp:bigfont" is shared with BigFontZoomComponent; the icon is the alarm tab
            // selector, and -1 keeps the tab config's order.
            return ComponentsData(
                TabConstants.BigFontComponent.Alarm.TYPE_HOME,
                "cp:bigfont",
                "大字体闹钟",
                "大字体闹钟",
                tabName,
                R.drawable.selector_bottom_big_font_alarm,
                -1,
                TabConstants.BigFontComponent.Alarm.PATH_HOME
            )
        }

}
