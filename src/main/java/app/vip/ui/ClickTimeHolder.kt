/*
 * Keeps one shared, mutable last-click timestamp for the whole process.
 */
package app.vip.ui

object ClickTimeHolder {
    @JvmField
    var lastClickTime: Long = 0
}
