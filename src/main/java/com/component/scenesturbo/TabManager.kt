/*
 * Keeps a map from tab type to BaseTab and builds the visible tab list from a parsed DefaultTab
 * configuration. initTabs must run first: it stores the parsed configuration and registers each
 * BaseTab found among ComponentsManager's components under its own type. getDefaultTabList then
 * walks the configured entries in order, drops those hidden by the audit rule, and maps each
 * remaining type to its registered tab.
 */
package com.component.scenesturbo

import app.base.module.audit.config.AuditConfigImpl
import app.service2.log.LogFactory
import com.component.scenesLib.base.BaseTab

class TabManager {

    companion object {
        private const val TAG = "TabManager"
        val log = LogFactory.getLogger(TAG)

        private val instanceLazy = lazy {
            TabManager()
        }

        @JvmStatic
        val instance by instanceLazy
    }

    private val mTabMapLazy = lazy {
        mutableMapOf<Int, BaseTab>()
    }
    private val mTabMap by mTabMapLazy

    private var mDefaultTab: DefaultTab? = null

    private fun getTab(type: Int): BaseTab? {
        return mTabMap[type]
    }

    /**
     * Hides audit 1 tabs while AuditConfigImpl.isAudit() is true and audit 2 tabs while it is false;
     * other values always show.
     */
    private fun isInterceptTab(item: TabItem): Boolean {
        return item.audit == 1 && AuditConfigImpl.isAudit() || item.audit == 2 && !AuditConfigImpl.isAudit()
    }

    fun getDefaultTabList(): List<BaseTab>? {
        val defaultTab = mDefaultTab
        if (defaultTab == null) {
            log.printer.error(TAG, "getDefaultTabList error: defaultTab is null", null)
            return null
        }

        val tabList = defaultTab.data
        if (tabList.isNullOrEmpty()) {
            log.printer.error(TAG, "getDefaultTabList error: itemList is empty", null)
            return null
        }

        val list = mutableListOf<BaseTab>()
        // Keeps configuration order and skips unregistered types, so entries 11001, 99, 90001 with
        // 99 unregistered give two tabs; a repeated type adds its tab twice.
        tabList.forEach {
            if (isInterceptTab(it)) {
                return@forEach
            }
            getTab(it.type)?.run {
                list.add(this)
            }
        }

        // Empty, not null, when every entry is hidden or unregistered.
        return list
    }

    fun initTabs(json: String) {
        // Replaces the old configuration, but registrations from earlier calls stay in the map.
        mDefaultTab = DefaultTab.fromJson(json)

        val componentsManager = ComponentsManager.instance
        val components = componentsManager.allComponents
        for (component in components) {
            val item = component.value
            val tab = item.tab
            if (tab is BaseTab) {
                register(tab)
            }
        }
    }

    fun register(type: Int, tab: BaseTab) {
        mTabMap[type] = tab
    }

    fun register(tab: BaseTab) {
        register(tab.type, tab)
    }

    fun unregister(type: Int) {
        mTabMap.remove(type)
    }

    fun unregisterAll() {
        mTabMap.clear()
    }


}
