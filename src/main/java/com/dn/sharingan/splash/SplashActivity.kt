/*
 * Supplies a new SplashFragment when SplashBaseActivity asks for one through createFragment.
 */
package com.dn.sharingan.splash

import app.privacy.SplashFragment
import app.splash.SplashBaseActivity
import app.service2.ui.base.ViewModelHolder

class SplashActivity : SplashBaseActivity() {

    override fun createFragment(): ViewModelHolder {
        return SplashFragment()
    }
}
