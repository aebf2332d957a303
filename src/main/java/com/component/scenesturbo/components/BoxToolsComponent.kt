/*
 * Supplies this component's ComponentsData from fixed values, a label read from string resources
 * and a selector drawable; @Keep holds the class through code shrinking.
 */
package com.component.scenesturbo.components

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import app.service2.modular.base.ModularBase

@Keep
class BoxToolsComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The custom getter runs on each read, so every access reloads the label and returns a
            // new object.
            val tabName = ModularBase.app.resources.getString(R.string.tab_box_tools)
            return ComponentsData(
                11001,
                "cp:step",
                "便捷宝箱",
                "便捷宝箱",
                tabName,
                R.drawable.selector_bottom_box_tools,
                -1,
                "/box_tools/tab/home"
            )
        }

}
