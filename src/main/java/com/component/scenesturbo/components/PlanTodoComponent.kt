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
class PlanTodoComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The custom getter runs on each read, so every access reloads the label and builds a
            // new object.
            val tabName = ModularBase.app.resources.getString(R.string.tab_plan_todo)
            return ComponentsData(
                14001,
                "cp:clean",
                "计划todo组件",
                "计划todo组件",
                tabName,
                R.drawable.selector_bottom_plan_todo,
                -1,
                "/plan_tab/tab/home"
            )
        }

}
