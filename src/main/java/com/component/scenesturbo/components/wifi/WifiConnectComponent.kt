/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.WifiComponent.Connect, the group key "cp:wifi", a fixed label and the
 * selector_bottom_wifi_connect drawable.
 */
package com.component.scenesturbo.components.wifi

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * Wifi 快速连接: mounts its tab, whose page is at TabConstants.WifiComponent.Connect.PATH_HOME.
 */
@Keep
class WifiConnectComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached,
            // so it is looked up again each time.
            val tabName = ModularBase.app.resources.getString(R.string.tab_wifi_connect)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.WifiComponent.Connect.TYPE_HOME,
                "cp:wifi",
                "Wifi 快速连接",
                "Wifi 快速连接",
                tabName,
                R.drawable.selector_bottom_wifi_connect,
                -1,
                TabConstants.WifiComponent.Connect.PATH_HOME
            )
        }

}
