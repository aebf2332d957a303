/*
 * Each read of data builds a new ComponentsData for this tab from TabConstants.RunComponent.Data,
 * the group key "cp:run", a fixed label and the selector_bottom_run_data drawable.
 */
package com.component.scenesturbo.components.run

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 运动数据: mounts its tab, whose page is at TabConstants.RunComponent.Data.PATH_HOME.
 */
@Keep
class RunDataComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_run_data)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.RunComponent.Data.TYPE_HOME,
                "cp:run",
                "运动数据",
                "运动数据",
                tabName,
                R.drawable.selector_bottom_run_data,
                -1,
                TabConstants.RunComponent.Data.PATH_HOME
            )
        }

}
