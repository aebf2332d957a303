/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.CalendarHome.Calendar, the group key "cp:calendar", a fixed label and the
 * selector_bottom_calendar_home drawable.
 */
package com.component.scenesturbo.components.calendar

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 日历图表: mounts its tab, whose page is at TabConstants.CalendarHome.Calendar.PATH_HOME.
 */
@Keep
class CalendarHomeComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_calendar_home)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.CalendarHome.Calendar.TYPE_HOME,
                "cp:calendar",
                "日历图表",
                "日历图表",
                tabName,
                R.drawable.selector_bottom_calendar_home,
                -1,
                TabConstants.CalendarHome.Calendar.PATH_HOME
            )
        }

}
