/*
 * Abstract base for splash screens that, on creation, places the subclass's createFragment()
 * result into the window content view under a fixed tag, committing with state loss allowed. It
 * blocks the Back key twice: onKeyDown stops it from reaching the default handling, and
 * onBackPressed is empty.
 */
package app.splash

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.service2.ui.base.BaseActivity
import app.service2.ui.base.ViewModelHolder

abstract class SplashBaseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm = supportFragmentManager
        val fragment: Fragment = createFragment()
        val tag = "splash_fragment_tag"
        val transaction = fm.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.replace(android.R.id.content, fragment)
            } else {
                transaction.replace(android.R.id.content, fragment, tag)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {}

    /**
     * The result must also be a Fragment, because onCreate assigns it to a Fragment variable
     * before adding it.
     */
    abstract fun createFragment(): ViewModelHolder

    override fun initView() {

    }

}
