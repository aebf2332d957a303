/*
 * Describes the battery charge tab: AbsComponent's lazy tab wraps the first ComponentsData read
 * from data in a BaseTab, whose page is the fragment routed at
 * TabConstants.BatComponent.Charge.PATH_HOME.
 */
package com.component.scenesturbo.components.battery

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 智能充电: mounts its tab, whose page is at TabConstants.BatComponent.Charge.PATH_HOME.
 */
@Keep
class BatChargeComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // The name is looked up in the app's resources on every read of data.
            val tabName = ModularBase.app.resources.getString(R.string.tab_bat_charge)
            // Order -1 keeps this tab at its place in the tab config, and the id is the same one
            // BatHealthComponent, BatRingComponent and BatSaveComponent use.
            return ComponentsData(
                TabConstants.BatComponent.Charge.TYPE_HOME,
                "cp:battery",
                "智能充电",
                "智能充电",
                tabName,
                R.drawable.selector_bottom_bat_charge,
                -1,
                TabConstants.BatComponent.Charge.PATH_HOME
            )
        }

}
