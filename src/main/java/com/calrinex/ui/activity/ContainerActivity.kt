/*
 * Generic host activity that shows a fragment chosen at launch time. initView reads a route path
 * from the "component:path" extra, builds that fragment through ARouter with the remaining extras,
 * and places it in the view given by getContainerId, which subclasses can override. If no fragment
 * results, it pops the back stack or finishes. setupWindow lays content out behind a transparent
 * status bar.
 */
package com.calrinex.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calrinex.ui.R
import app.service2.ui.base.BaseActivity

@Route(path = "/ui/activity/container")
open class ContainerActivity : BaseActivity() {

    override fun initView() {
        var fragment: androidx.fragment.app.Fragment? = null

        intent.extras?.let { extras ->
            extras.getString("component:path")?.let { fragmentPath ->
                extras.remove("component:path")
                fragment = ARouter.getInstance()
                    .build(fragmentPath)
                    .with(extras)
                    .navigation() as? androidx.fragment.app.Fragment
            }
        }
        fragment?.let { fm ->
            val containerId = getContainerId()
            val transaction = supportFragmentManager.beginTransaction()
            if (fm.isAdded) {
                transaction.show(fm)
            } else {
                if (!false) {
                    transaction.replace(containerId, fm)
                } else {
                    transaction.replace(containerId, fm, "")
                }
            }
            // Allows the commit even after the activity state has been saved, at the cost of
            // losing this change if that state is restored.
            transaction.commitAllowingStateLoss()
        } ?: run {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // Lets content extend under the status bar while keeping a stable layout when the system
        // bars change.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // On API 28 and above, the window can also extend into a display cutout along the
            // short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    open fun getContainerId(): Int {
        // By default the fragment fills the window's content root.
        return android.R.id.content
    }
}
