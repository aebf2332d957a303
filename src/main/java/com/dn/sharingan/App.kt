package com.dn.sharingan

import app.vip.ui.ClickTimeHolder
import app.service2.initialization.BaseApplication
import app.service2.log.LogFactory

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        LogFactory.scoped("vision:").logger.debug("", "start up [App onCreate]", null)
        // Starts the last-click time at process start instead of leaving it unset.
        ClickTimeHolder.lastClickTime = System.currentTimeMillis()
    }
}
