package com.component.scenesLib.base

import com.component.scenesLib.bean.ComponentsData

/**
 * A scenes component: its [data] describes the tab it mounts, and [tab] is that tab, built once
 * from the data the first time it is read.
 */
abstract class AbsComponent {

    abstract val data: ComponentsData

    open val tab: ITab by lazy { BaseTab(data) }
}
