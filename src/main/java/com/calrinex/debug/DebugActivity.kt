/*
 * Debug settings screen that subscribes EnvironmentObserver to the environment service's live
 * config when it is created. It then wires each button of the environment layout to its own
 * listener class, passing in this activity. switchEnvironment rewrites the current config between
 * DEV and RELEASE and submits it through updateConfig. prefs and isPocketTest read the "debug"
 * preference store.
 */
package com.calrinex.debug

import androidx.lifecycle.ViewModelProvider
import app.service2.ServiceRouter
import app.debug.ui.CoroutineClickListener
import app.debug.ui.DebugToggleClickListener
import app.debug.ui.EnvironmentObserver
import app.debug.ui.OpenAltServiceClickListener
import app.debug.ui.OpenConfigClickListener
import app.debug.ui.OpenEnvironmentClickListener
import app.debug.ui.OpenLogToggleListener
import app.debug.ui.OpenServiceUrlClickListener
import app.debug.ui.PocketTestToggleListener
import debug.ui.binding.EnvironmentBindingBase
import com.calrinex.kv.PreferenceStore
import app.env.api.EnvironmentApi
import app.env.api.EnvironmentType
import com.calrinex.mvvm.base.BaseViewModel
import app.service2.ui.base.BaseActivity
import com.calrinex.ui.base.EmptyViewModel

/**
 *Debug设置页
 */
class DebugActivity : BaseActivity() {

    override fun initView() {
        // The observer is attached before updateConfig, so whatever updateConfig publishes on
        // environmentLiveData reaches EnvironmentObserver.
        val service = ServiceRouter.requireService(EnvironmentApi::class.java, "")
        service.environmentLiveData.observe(this, EnvironmentObserver(this))
        service.updateConfig(service.config())
        (binding as EnvironmentBindingBase).let {
            it.changeModel.setOnClickListener(DebugToggleClickListener(this))
            it.baseParams.setOnClickListener(OpenServiceUrlClickListener(this))
            it.environment.setOnClickListener(OpenEnvironmentClickListener(this))
            it.cfg.setOnClickListener(OpenConfigClickListener(this))
            it.openLog.setOnClickListener(OpenLogToggleListener(this))
            it.refreshConfig.setOnClickListener(CoroutineClickListener(this))
            it.marketParams.setOnClickListener(OpenAltServiceClickListener(this))
            it.pocketTest.setOnClickListener(PocketTestToggleListener(this))
            // Reads the stored flag once, so the label shows "模拟兜底配置测试:true" or "模拟兜底配置测试:false"
            // as it was when initView ran.
            it.pocketTest.text = "模拟兜底配置测试:" + isPocketTest()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.debug_activity
    }

    override fun createViewModel(): BaseViewModel {
        // NewInstanceFactory needs EmptyViewModel to have a no-argument constructor, and the model
        // is scoped to this activity.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)
    }

    /**
     * Initialized with the instance, so it is ready before initView reads it.
     */
    @JvmField
    val prefs = PreferenceStore.getInstance().getStore("debug")

    @JvmField
    var pocketTestEnabled = false

    fun isPocketTest(): Boolean{
        // Returns false when the "pocketTest" key has never been written.
        return prefs.getBoolean("pocketTest", false)
    }

    /**
     * Edits the current config in place and submits it back. devMode true selects DEV, false
     * selects RELEASE, with the service hosts chosen to match. Does nothing when the service or its config is
     * null.
     */
    fun switchEnvironment(devMode: Boolean) {
        val services = ServiceRouter.build(EnvironmentApi::class.java).getService() as EnvironmentApi?
        val environment = services?.config()
        if (environment != null && services != null) {
            // debug, services and environmentType change together, so switchEnvironment(true)
            // gives debug true, the serverHost(true) hosts and DEV.
            environment.debug = devMode
            environment.services = services.serverHost(devMode)
            if (environment.debug) {//环境切换
                environment.environmentType = EnvironmentType.DEV
            } else {
                environment.environmentType = EnvironmentType.RELEASE
            }
            services.updateConfig(environment)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
