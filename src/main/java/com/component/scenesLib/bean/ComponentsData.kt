package com.component.scenesLib.bean

import androidx.annotation.DrawableRes

/**
 * What a component mounts as a bottom tab: its type, id, title and description, the tab's name
 * and icon, and the route of the fragment the tab shows.
 */
data class ComponentsData(
    val type: Int,
    val id: String,
    val title: String,
    val desc: String,
    val tabName: String,
    @DrawableRes val tabIcon: Int,
    // sort hint; -1 keeps the order of the tab config
    val order: Int,
    val route: String
)
