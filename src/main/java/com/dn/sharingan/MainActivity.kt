/*
 * Hosts a tab pager. initView registers two components, loads an inline tab configuration into
 * TabManager, lays the window out behind a transparent status bar and the display cutout, and
 * styles the tab text. It then initializes TabsManager, which is given this activity for both
 * constructor arguments, and selects 16002. The ITabView overrides return the binding's TabLayout
 * and ViewPager and TabManager's default tab list. Each non-null tab selection launches
 * SwitchTabSuspend in mainScope, which onDestroy cancels; onNewIntent can reselect a tab from the
 * "home_tab" extra and sets DefaultText from "secondary_tab".
 */
package com.dn.sharingan

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.binfencamera.android.R
import com.component.scenesLib.base.BaseTab
import com.component.scenesLib.tab.ITabView
import com.component.scenesLib.tab.TabConstant
import com.component.scenesLib.tab.TabsManager
import com.component.scenesturbo.ComponentsManager
import com.component.scenesturbo.TabManager
import com.google.android.material.tabs.TabLayout
import app.picture.databinding.AbstractTabPagerBinding
import app.service2.ui.base.BaseActivity
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.base.EmptyViewModel
import app.goods.DrawComponent
import app.service2.log.LogFactory
import home.config.DefaultText
import com.dn.picture.ui2.SharedViewModel
import com.dn.picture.ui2.SwitchTabSuspend
import member.observers.MemberComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Route(path = "/app/main")
class MainActivity : BaseActivity(), ITabView {

    private val tabsManager: TabsManager by lazy {
        TabsManager(this, this)
    }

    /**
     * The activity-scoped SharedViewModel: every ViewModelProvider(this) lookup in this activity
     * returns the same instance, so all tab switches share its state.
     */
    private val viewModel: SharedViewModel by lazy {
        ViewModelProvider(this).get(SharedViewModel::class.java)
    }

    private val mainScope = MainScope()

    override fun initView() {
        ComponentsManager.instance.register(DrawComponent())
        ComponentsManager.instance.register(MemberComponent())
        // The configuration is loaded before tabsManager.init(), and getTabList reads TabManager's
        // default tab list.
        TabManager.instance.initTabs("""{"aos":0, "acs":0, "data":[{"t":16002, "a":1},{"t":16006, "a":1},{"t":16001},{"t":16007, "a":1},{"t":16003}]}""")
        // transparent status bar, content laid out behind it
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw under the status bar
        // without the layout shifting.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        TabConstant.textSize = 11f
        TabConstant.textColorResId = R.color.bottom_text_color
        (binding as AbstractTabPagerBinding).viewPager.offscreenPageLimit = 5
        tabsManager.init()
        // The same value appears as the first "t" entry in the configuration string above.
        tabsManager.selectTab(16002)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun getTabLayout(): TabLayout {
        // Each accessor casts binding to AbstractTabPagerBinding, so the layout from getLayoutId
        // must produce that binding type or the cast throws ClassCastException.
        return (binding as AbstractTabPagerBinding).tabLayout
    }

    override fun getTabList(): List<BaseTab>? {
        return TabManager.instance.getDefaultTabList()
    }

    override fun getViewPager(): ViewPager {
        return (binding as AbstractTabPagerBinding).viewPager
    }

    override fun onSelectTab(position: Int, tab: BaseTab?) {
        if (tab == null) {
            return
        }

        LogFactory.defaultLogger().logger.info("", "onSelectTab: position:$position tab:${tab.type}", null)

        // The tab type is read now, so the coroutine uses the type of this selection.
        val value = viewModel
        val type = tab.type
        // Earlier launches are not cancelled here, so quick successive selections each run their
        // own switch.
        mainScope.launch {
            SwitchTabSuspend(value, type)
        }
    }

    override fun onLoadTabsFinish() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requests dark status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onDestroy() {
        // Cancelling first stops pending tab switches before the activity is torn down.
        mainScope.cancel()
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With extras present but no "home_tab", getInt gives 0 and the first position is
        // selected. A negative value leaves the tab unchanged. A missing "secondary_tab" still
        // overwrites DefaultText.value with "".
        val index = intent?.extras?.getInt("home_tab")
        val secondAt = intent?.extras?.getString("secondary_tab")?:""
        if (index != null && index >= 0) {
            tabsManager.selectTab(index)
        }
        DefaultText.value = secondAt

    }

}
