/*
 * Describes a scene component by building new ComponentsData on every read, with a localized tab
 * label, selector icon and the route DrawFragment declares.
 */
package app.goods

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.dn.picture.R
import app.service2.modular.base.ModularBase

class DrawComponent: AbsComponent() {
    override val data: ComponentsData get() {
        return ComponentsData(16006,"vision:draw","万花筒-配方","万花筒-配方",ModularBase.app.resources.getString(R.string.tab_vision_draw),R.drawable.selector_bottom_vision_draw,-1, "/vision_picture/tab/draw")
    }
}
