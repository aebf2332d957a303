/*
 * Runs at app start as a registered IAppCallback. Only in the main process, it adds an event
 * listener and then, if the SDK's upload limiter allows, gives the SDK the application context and
 * advances a persisted session id.
 */
package com.mc.gates.event_sundata

import android.app.Application
import android.content.Context
import com.didi.drouter.annotation.Service
import app.callback2.IAppCallback
import app.service2.log.LogWriter
import app.event.EventManager
import app.sdk.EventDelegate
import app.sdk.SunDataLogTag
import app.sdk.SunDataSdk
import event.store.PrefsHelper

@Service(function = [IAppCallback::class])
class SundataAppCallback : IAppCallback {
    override fun getPriority(): Int {
        return 0
    }

    override fun onAppInit(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return

        EventManager.getInstance().addListener(EventDelegate())

        SunDataSdk.getInstance().run {
            // When the limiter refuses, the context and session id stay unchanged, but the
            // listener added above remains registered.
            if (!uploadLimiter.allow()) {
                return
            }

            this.context = application
            // session id starts at 100 and is incremented on every init
            val id = PrefsHelper.prefs.getInt("session:id", 0)
            // A missing or non-positive stored id gives 100; a stored 100 gives 101.
            val sid = if (id <= 0) 100 else id + 1
            PrefsHelper.prefs.edit().putInt("session:id", sid).apply()

            LogWriter.debug(SunDataLogTag.instance, "preinit", "session: $sid")
        }
    }

    /**
     * Foreground changes are ignored here.
     */
    override fun onAppStateChanged(application: Application, foreground: Boolean) {
    }
}
