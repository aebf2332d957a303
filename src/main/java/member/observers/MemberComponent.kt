/*
 * Describes the member tab to the component framework, building a fresh ComponentsData on each
 * read that pairs its label and bottom-bar icon with MemberFragment's route.
 */
package member.observers

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.dn.picture.R
import app.service2.modular.base.ModularBase

class MemberComponent : AbsComponent() {
    override val data: ComponentsData get() {
        return ComponentsData(
            16007,
            "vision:draw",
            "万花筒-会员",
            "万花筒-会员",
            ModularBase.app.resources.getString(R.string.tab_vision_member),
            R.drawable.selector_bottom_vision_member, -1, "/vision_picture/tab/member"
        )
    }
}
