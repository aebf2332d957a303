/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.VisionComponent.Video, the group key "vision:video", a fixed label and the
 * selector_bottom_vision_video drawable.
 */
package com.component.scenesturbo.components.camera

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 万花筒-视频: mounts its tab, whose page is at TabConstants.VisionComponent.Video.PATH_HOME.
 */
@Keep
class VideoComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_vision_video)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.VisionComponent.Video.TYPE_HOME,
                "vision:video",
                "万花筒-视频",
                "万花筒-视频",
                tabName,
                R.drawable.selector_bottom_vision_video,
                -1,
                TabConstants.VisionComponent.Video.PATH_HOME
            )
        }

}
