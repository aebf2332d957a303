/*
 * Supplies the view factory that builds each bottom tab's custom view, shared through a single
 * lazily created instance. Reading createTabCallback gives the mapper a caller assigned, or else a
 * default that builds a TabChildView from the tab's resId and tabName.
 */
package com.component.scenesLib.tab

import android.content.Context
import android.view.View
import app.util.CoroutineUtils.createLazy
import app.util.function.TernaryMapper
import com.component.scenesLib.base.ITab
import com.google.android.material.tabs.TabLayout

/**
 * 自定义底部tab管理
 */
class TabChildManager {

    /**
     * 自定义底部tab构建回调
     */
    var createTabCallback: TernaryMapper<Context, TabLayout.Tab, ITab, View>
        get() = mCreateTabCallback ?: mDefaultCreateTabCallback
        set(func) {
            mCreateTabCallback = func
        }

    /**
     * Stays null until a caller assigns createTabCallback, and while null the getter falls back to
     * the default.
     */
    private var mCreateTabCallback: TernaryMapper<Context, TabLayout.Tab, ITab, View>? = null

    private val mDefaultCreateTabCallback by createLazy<TernaryMapper<Context, TabLayout.Tab, ITab, View>> {
        //使用通用 View
        TernaryMapper { context, tabLayoutTab, tab ->
            TabChildView(context).apply {
                // Only stored here, because the view applies icon and name when it is attached;
                // the TabLayout.Tab argument is not used.
                mResId = tab.resId
                mName = tab.tabName
            }
        }
    }

    companion object {
        const val TAG = "TabChildManager"
        val instance by createLazy { TabChildManager() }
    }

}
