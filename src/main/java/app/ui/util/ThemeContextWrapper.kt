package app.ui.util

import android.content.Context
import android.content.ContextWrapper
import common.theme.ThemeManager

/**
 * 挂载 [ThemeManager] 实例的 [ContextWrapper]。
 *
 * @param base 原始 [Context]
 */
class ThemeContextWrapper(base: Context) : ContextWrapper(base) {
    /**
     * Captured once, when the wrapper is built, rather than looked up on each access.
     */
    val themeManager: ThemeManager = ThemeManager.getInstance()
}
