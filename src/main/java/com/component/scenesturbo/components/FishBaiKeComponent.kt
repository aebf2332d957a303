/*
 * Supplies this component's ComponentsData, combining fixed values with a label from string
 * resources and a selector drawable; @Keep holds the class through code shrinking.
 */
package com.component.scenesturbo.components

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import app.service2.modular.base.ModularBase

@Keep
class FishBaiKeComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The custom getter runs on each read, so every access reloads the label and builds a
            // new object.
            val tabName = ModularBase.app.resources.getString(R.string.tab_fish_baike)
            return ComponentsData(
                90001,
                "cp:fishbaike",
                "钓鱼百科",
                "钓鱼百科",
                tabName,
                R.drawable.selector_bottom_fish_baike,
                -1,
                "/fish_bai_ke/finishing/weather/tab/home"
            )
        }

}
