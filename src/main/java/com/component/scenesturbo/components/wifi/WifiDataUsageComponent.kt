/*
 * Builds the bottom-tab entry for Wifi data usage: each read of data creates a new ComponentsData
 * holding the tab type, component key, two titles, a localized label, the icon selector and the
 * page path.
 */
package com.component.scenesturbo.components.wifi

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * Wifi 流量监控: mounts its tab, whose page is at TabConstants.WifiComponent.DataUsage.PATH_HOME.
 */
@Keep
class WifiDataUsageComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // Read from the app-wide resources on every access, since data has a getter and not a
            // stored value.
            val tabName = ModularBase.app.resources.getString(R.string.tab_wifi_data_usage)
            // Arguments are positional, so their order must match the ComponentsData constructor.
            return ComponentsData(
                TabConstants.WifiComponent.DataUsage.TYPE_HOME,
                "cp:wifi",
                "Wifi 流量监控",
                "Wifi 流量监控",
                tabName,
                R.drawable.selector_bottom_wifi_data_usage,
                -1,
                TabConstants.WifiComponent.DataUsage.PATH_HOME
            )
        }

}
