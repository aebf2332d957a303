/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.VisionComponent.Home, the group key "vision:home", a fixed label and the
 * selector_bottom_vision_home drawable.
 */
package com.component.scenesturbo.components.camera

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 万花筒-首页: mounts its tab, whose page is at TabConstants.VisionComponent.Home.PATH_HOME.
 */
@Keep
class VisionHomeComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_vision_home)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.VisionComponent.Home.TYPE_HOME,
                "vision:home",
                "万花筒-首页",
                "万花筒-首页",
                tabName,
                R.drawable.selector_bottom_vision_home,
                -1,
                TabConstants.VisionComponent.Home.PATH_HOME
            )
        }

}
