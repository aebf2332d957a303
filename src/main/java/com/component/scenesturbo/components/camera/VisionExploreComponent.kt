/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.VisionComponent.Explore, the group key "vision:explore", a fixed label and the
 * selector_bottom_vision_explore drawable.
 */
package com.component.scenesturbo.components.camera

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 万花筒-探索: mounts its tab, whose page is at TabConstants.VisionComponent.Explore.PATH_HOME.
 */
@Keep
class VisionExploreComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_vision_explore)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.VisionComponent.Explore.TYPE_HOME,
                "vision:explore",
                "万花筒-探索",
                "万花筒-探索",
                tabName,
                R.drawable.selector_bottom_vision_explore,
                -1,
                TabConstants.VisionComponent.Explore.PATH_HOME
            )
        }

}
