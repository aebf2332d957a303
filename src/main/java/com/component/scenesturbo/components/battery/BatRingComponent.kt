/*
 * Describes the charging ringtone tab: its BaseTab, built once from data, opens the fragment at
 * TabConstants.BatComponent.Ring.PATH_HOME through ARouter.
 */
package com.component.scenesturbo.components.battery

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 充电铃声: mounts its tab, whose page is at TabConstants.BatComponent.Ring.PATH_HOME.
 */
@Keep
class BatRingComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // This name also labels the FallbackTabFragment that BaseTab builds when no fragment
            // answers the route.
            val tabName = ModularBase.app.resources.getString(R.string.tab_bat_ring)
            // The type is TabConstants.BatComponent.Ring.TYPE_HOME, and -1 is the order hint that
            // keeps the config's order.
            return ComponentsData(
                TabConstants.BatComponent.Ring.TYPE_HOME,
                "cp:battery",
                "充电铃声",
                "充电铃声",
                tabName,
                R.drawable.selector_bottom_bat_ring,
                -1,
                TabConstants.BatComponent.Ring.PATH_HOME
            )
        }

}
