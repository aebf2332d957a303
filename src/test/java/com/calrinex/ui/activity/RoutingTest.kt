/*
 * Checks route lookup through ARouter and navigateTo from a plain activity. A known activity path
 * starts that activity with the bundle's extras. An unknown page path still starts
 * ContainerActivity, which then finishes as soon as it is set up.
 */
package com.calrinex.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.calrinex.ui.ext.navigateTo
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens opened by their @Route paths, as the app opens them (the app class starts the routers). */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    @Test
    fun anActivityRouteStartsItsActivityWithTheExtras() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val extras = Bundle().apply { putInt("home_tab", 16003) }

        // with(extras) carries the bundle into the started intent; the -1 default below would show
        // a missing extra.
        ARouter.getInstance().build("/app/main").with(extras).navigation(from)

        val started = shadowOf(from).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(16003, started.getIntExtra("home_tab", -1))
    }

    @Test
    fun anUnknownPageRouteFindsNothingAndTheContainerCloses() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigateTo(from, "/nowhere/page")
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)

        // ARouter gives null for the unknown path, and the container built from the captured
        // intent is already finishing.
        assertNull(ARouter.getInstance().build("/nowhere/page").navigation())
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(container.isFinishing)
    }
}
