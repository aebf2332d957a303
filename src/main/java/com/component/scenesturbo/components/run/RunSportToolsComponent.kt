/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.RunComponent.SportTools, the group key "cp:run", a fixed label and the
 * selector_bottom_run_sport_tools drawable.
 */
package com.component.scenesturbo.components.run

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 运动专用工具: mounts its tab, whose page is at TabConstants.RunComponent.SportTools.PATH_HOME.
 */
@Keep
class RunSportToolsComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_run_sport_tools)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.RunComponent.SportTools.TYPE_HOME,
                "cp:run",
                "运动专用工具",
                "运动专用工具",
                tabName,
                R.drawable.selector_bottom_run_sport_tools,
                -1,
                TabConstants.RunComponent.SportTools.PATH_HOME
            )
        }

}
