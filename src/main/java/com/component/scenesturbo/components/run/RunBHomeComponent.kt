/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.RunComponent.RunB.Home, the group key "cp:run", a fixed label and the
 * selector_bottom_run_b_home drawable.
 */
package com.component.scenesturbo.components.run

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * RunBHome: mounts its tab, whose page is at TabConstants.RunComponent.RunB.Home.PATH_HOME.
 */
@Keep
class RunBHomeComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_run_b_home)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.RunComponent.RunB.Home.TYPE_HOME,
                "cp:run",
                "RunBHome",
                "RunBHome",
                tabName,
                R.drawable.selector_bottom_run_b_home,
                -1,
                TabConstants.RunComponent.RunB.Home.PATH_HOME
            )
        }

}
