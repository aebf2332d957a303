/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.WifiComponent.Check, the group key "cp:wifi", a fixed label and the
 * selector_bottom_wifi_check drawable.
 */
package com.component.scenesturbo.components.wifi

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * Wifi IP 检测: mounts its tab, whose page is at TabConstants.WifiComponent.Check.PATH_HOME.
 */
@Keep
class WifiCheckComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_wifi_check)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.WifiComponent.Check.TYPE_HOME,
                "cp:wifi",
                "Wifi IP 检测",
                "Wifi IP 检测",
                tabName,
                R.drawable.selector_bottom_wifi_check,
                -1,
                TabConstants.WifiComponent.Check.PATH_HOME
            )
        }

}
