package com.dn.sharingan

import app.vip.ui.ClickTimeHolder
import app.service2.initialization.BaseApplication
import app.service2.log.LogFactory
import app.time.OpenTimeManager
import app.time.OpenTimeStore

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        LogFactory.scoped("vision:").logger.debug("", "start up [App onCreate]", null)
        // Starts the last-click time at process start instead of leaving it unset.
        ClickTimeHolder.lastClickTime = System.currentTimeMillis()
        // The first start is recorded once; the server time is filled in when it is fetched.
        OpenTimeManager.getInstance().run {
            if (getFirstStartAt() == null) OpenTimeStore.saveOpenTime("key_first_start_at", createOpenTime())
        }
    }
}
