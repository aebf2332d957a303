/*
 * Each read of data builds a new ComponentsData for this tab from TabConstants.CalendarHome.PLAN,
 * the group key "cp:calendar", a fixed label and the selector_bottom_calendar_plan drawable.
 */
package com.component.scenesturbo.components.calendar

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 日历计划: mounts its tab, whose page is at TabConstants.CalendarHome.PLAN.PATH_HOME.
 */
@Keep
class CalendarPlanComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_calendar_plan)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.CalendarHome.PLAN.TYPE_HOME,
                "cp:calendar",
                "日历计划",
                "日历计划",
                tabName,
                R.drawable.selector_bottom_calendar_plan,
                -1,
                TabConstants.CalendarHome.PLAN.PATH_HOME
            )
        }

}
