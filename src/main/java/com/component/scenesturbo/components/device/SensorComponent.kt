/*
 * Each read of data builds a new ComponentsData for this tab from
 * TabConstants.DeviceComponent.Sensor, the group key "cp:device", a fixed label and the
 * selector_bottom_device_sensor drawable.
 */
package com.component.scenesturbo.components.device

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 传感器: mounts its tab, whose page is at TabConstants.DeviceComponent.Sensor.PATH_HOME.
 */
@Keep
class SensorComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The tab name is resolved through ModularBase.app on every read rather than cached.
            val tabName = ModularBase.app.resources.getString(R.string.tab_device_sensor)
            // Arguments are positional, so their order must match the ComponentsData constructor;
            // the fixed label is passed twice.
            return ComponentsData(
                TabConstants.DeviceComponent.Sensor.TYPE_HOME,
                "cp:device",
                "传感器",
                "传感器",
                tabName,
                R.drawable.selector_bottom_device_sensor,
                -1,
                TabConstants.DeviceComponent.Sensor.PATH_HOME
            )
        }

}
