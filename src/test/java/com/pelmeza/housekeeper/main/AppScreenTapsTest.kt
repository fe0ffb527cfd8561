/*
 * Walks three screens from one MainActivity. tapOnTab switches the bottom navigation, waits for a
 * visible fragment of the wanted type in the nav host, taps one of its views, and starts the
 * activity that the tap recorded. The search screen is checked for a cancel that clears the typed
 * text and then finishes. The settings screen is checked for a clear row that empties a stored
 * setting. A check plan opened from its list row is checked for a link that carries the plan id.
 * The tab switches run in order on the same MainActivity instance.
 */
package com.pelmeza.housekeeper.main

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.me.setting.SettingActivity
import com.pelmeza.housekeeper.main.service.ServiceFragment
import com.pelmeza.housekeeper.main.service.check.checkplandetail.CheckPlanDetailActivity
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationTaskCheckList2Activity
import com.pelmeza.housekeeper.main.service.search.ServiceItemSearchActivity
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** Taps on app screens: the service search's cancel, the settings' clear-cache row, the check plan's rectification link. */
@RunWith(RobolectricTestRunner::class)
class AppScreenTapsTest {

    @get:Rule val koin = StopKoin()

    /** Shows [tab] of [main] and taps [id] on its page, as the user does; gives the screen it starts. */
    private inline fun <reified F : Fragment> tapOnTab(main: MainActivity, tab: Int, id: Int): Activity {
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(tab)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is F && it.isVisible } }
        host.childFragmentManager.fragments.first { it is F }.requireView().findViewById<View>(id).performClick()
        return TestBackend.start(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun cancelClearCacheAndRectificationLinkDoTheirJobs() {
        val server = TestBackend.signIn()
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Service search: cancel clears the typed text, then leaves.
        val search = tapOnTab<ServiceFragment>(main, 1, R.id.mIvSearch) as ServiceItemSearchActivity
        search.mDataBind.searchInput.setText("praise")
        // The first cancel, with text in the box, only clears it. The second, with the box already
        // empty, finishes the activity.
        search.mDataBind.cancelText.performClick()
        assertEquals("", search.mDataBind.searchInput.text.toString())
        search.mDataBind.cancelText.performClick()
        assertTrue(search.isFinishing)

        // Settings: the clear-cache row clears the cached settings.
        Settings.Account.homeMenuList = "[cached]"
        val settings = tapOnTab<NewMineFragment>(main, 3, R.id.mRlSetting) as SettingActivity
        settings.mDataBind.clearPicCacheItem.performClick()
        // The toast is awaited before the setting is read, so the check comes after the clear has
        // reported back.
        TestBackend.waitUntil { TestBackend.latestToastText() == "已清除" }
        assertEquals("", Settings.Account.homeMenuList)

        // Check plan detail, opened from the plan list's row: the rectification progress opens the plan's rectification list.
        server.put("check/task/plan/list", TestBackend.page("""{"planId":"p1","planName":"Spring walk","correctedNum":"2"}"""))
        server.put("check/task/plan/p1", """{"planId":"p1","planName":"Spring walk","correctedNum":"2"}""")
        val plans = TestBackend.openRoute("CheckPlanListActivity", "main")
        TestBackend.waitUntil { TestBackend.rows(plans.window.decorView) >= 1 }
        TestBackend.tapFirstRow(plans.window.decorView)
        val plan = TestBackend.start(shadowOf(plans).nextStartedActivity) as CheckPlanDetailActivity
        plan.mDataBind.clRectifyProgress.performClick()
        val next = shadowOf(plan).nextStartedActivity
        assertEquals(RectificationTaskCheckList2Activity::class.java.name, next.component!!.className)
        // key_id carries the plan id p1 from the detail into the rectification list.
        assertEquals("p1", next.getStringExtra("key_id"))
    }
}
