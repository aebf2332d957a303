/*
 * Shows a full-width banner at the top of the screen. Its title and message are read from the
 * DataStore instance under EXTRA_TITLE and EXTRA_MESSAGE. The activity closes itself when both are
 * empty, or when a touch lands outside its window. Window flags and layout attributes are applied
 * in onCreate before the content view is inflated.
 */
package com.dn.common.arch

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.common.R
import app.service2.log.LogFactory
import app.service2.store.DataStore

/**
 * 权限引导界面
 */
@Route(path = "/vision_common/permission/guide")
class PermissionGuideActivity : Activity() {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // ACTION_OUTSIDE is watched for because of FLAG_WATCH_OUTSIDE_TOUCH, set in onCreate. The
        // event is still passed to super after finish is called.
        if (ev.action == MotionEvent.ACTION_OUTSIDE) {
            LogFactory.scoped("vision:").printer.d("", "dispatchTouchEvent", null)
            finish()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        window.apply {
            val attr = attributes
            attr.gravity = Gravity.TOP
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_guide)
        // If no store exists yet, one is created, so the lookups below run on an empty store
        // rather than a null one. With nothing stored, the activity then finishes.
        if (DataStore.instance == null) {
            DataStore.instance = DataStore()
        }
        val store = DataStore.instance!!
        val title = store.get("EXTRA_TITLE") as? String
        val message = store.get("EXTRA_MESSAGE") as? String
        // Only both being null or empty closes the activity. A null title with message "x" shows
        // the banner with an empty title.
        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
            finish()
        } else {
            findViewById<TextView>(R.id.title).text = title
            findViewById<TextView>(R.id.text).text = message
        }
    }

}
