/*
 * A splash-ad screen. It leaves at once when the audit flag is on or the audit service cannot be
 * found. Otherwise it shows a SplashDialog, gets the ad service registered under the alias
 * "Gomore", and loads the splash slot into the layout's frameContainer. The dialog closes when the
 * ad appears. The activity finishes on ad failure, on any state change, or when no ad service is
 * available.
 */
package com.dn.picture.ui

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ad.api.AdService
import app.ad.api.listener.AdListener
import app.databinding.SplashLayoutBinding
import app.drawable.splash.SplashDialog
import app.service2.ServiceRouter
import app.base.module.audit.config.AuditConfigImpl
import app.service2.log.LogFactory
import app.service2.ui.base.BaseActivity
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.base.EmptyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import home.config.AdSlots
import java.lang.ref.SoftReference
import me.jessyan.autosize.internal.CancelAdapt

/**
 * The path under which ARouter opens this screen. CancelAdapt turns off AutoSize screen adaptation
 * for it.
 */
@Route(path = "/vision_picture/splashAd")
class SplashAdActivity : BaseActivity(), CancelAdapt {

    companion object {
        /**
         * Passed as the first argument of loadAd.
         */
        private const val DEFAULT_CODE = 0
    }

    private val dialog by lazy {
        SplashDialog(this)
    }

    override fun initView() {
        // A missing audit service counts as audit mode, so the screen finishes without loading an
        // ad.
        val audit = ServiceRouter.findService(AuditConfigImpl::class.java, "")?.isAudit ?: true
        LogFactory.scoped("vision:")
            .writer.write("", "ConfigUtil, audit=[$audit]", null)
        if (audit) {
            finish()
            return
        }
        dialog.show()
        val realAudit = ServiceRouter.findService(AuditConfigImpl::class.java, "")?.isAudit ?: true
        LogFactory.scoped("vision:")
            .writer.write("", "ConfigUtil, audit=[$realAudit]", null)
        var adService: AdService? = null
        // adService stays null when audit reads true, which leads to the finish in the else branch
        // below.
        if (!realAudit) {
            val builder = ServiceRouter.build(AdService::class.java)
            builder.setAlias("Gomore")
            adService = builder.getService()
        }
        LogFactory.scoped("SplashAdActivity")
            .log("load ad splash by $adService")
        if (adService != null) {
            adService.loadAd(DEFAULT_CODE, this,
                AdSlots.splashSlot, HashMap(), object : AdListener {

                    override fun getAdContainer(): SoftReference<ViewGroup>? {
                        // Requires the binding to be a SplashLayoutBinding, otherwise this throws
                        // ClassCastException. The container is handed over inside a SoftReference.
                        return SoftReference((binding as SplashLayoutBinding).frameContainer)
                    }

                    override fun onSuccess() {
                        //广告加载成功
                    }

                    // The dialog is not dismissed here, and onDestroy handles that.
                    override fun onFail(code: Int, msg: String) {
                        finish()
                    }

                    override fun onShow() {
                        //广告展示成功
                        dialog.dismiss()
                    }

                    override fun onClick() {
                        //广告点击
                    }

                    // Every state value finishes the screen, whatever it is.
                    override fun onStateChange(state: Int) {
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash_ad
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if the ad never showed, so no window outlives the activity. Because
        // the dialog is lazy, this also creates it on the audit path.
        dialog?.dismiss()
    }
}
