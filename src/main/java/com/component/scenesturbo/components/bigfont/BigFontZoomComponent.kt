/*
 * Describes the big-font zoom tab: AbsComponent builds one BaseTab from the first read of data,
 * and that tab opens the fragment at TabConstants.BigFontComponent.ZOOM.PATH_HOME.
 */
package com.component.scenesturbo.components.bigfont

import androidx.annotation.Keep
import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import com.component.scenesturbo.TabConstants
import app.service2.modular.base.ModularBase

/**
 * 大字体缩放: mounts its tab, whose page is at TabConstants.BigFontComponent.ZOOM.PATH_HOME.
 */
@Keep
class BigFontZoomComponent : AbsComponent() {

    /**
     * 挂载 tab 信息
     */
    override val data: ComponentsData
        get() {
            // Read from the app's resources each time data is read.
            val tabName = ModularBase.app.resources.getString(R.string.tab_big_font_zoom)
            // Type and route both come from TabConstants.BigFontComponent.ZOOM; title and desc
            // match, and -1 keeps the config's order.
            return ComponentsData(
                TabConstants.BigFontComponent.ZOOM.TYPE_HOME,
                "cp:bigfont",
                "大字体缩放",
                "大字体缩放",
                tabName,
                R.drawable.selector_bottom_big_font_zoom,
                -1,
                TabConstants.BigFontComponent.ZOOM.PATH_HOME
            )
        }

}
