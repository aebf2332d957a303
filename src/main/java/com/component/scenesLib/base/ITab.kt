package com.component.scenesLib.base

/**
 * One bottom tab as the tab bar sees it: its type (the config's "t"), its name and its icon.
 */
interface ITab {
    val type: Int
    val tabName: CharSequence
    val resId: Int
}
