/*
 * Checks that the main screen's bottom bar switches between its four tabs. The test signs in,
 * starts WorkManager and initialises the app before building MainActivity. It waits for the home
 * tab and its menu request, then moves the bar through the other three tabs and back, checking
 * which child fragment of the navigation host is visible after each move.
 */
package com.pelmeza.housekeeper

import androidx.fragment.app.Fragment
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.communication.CommunicationFragment
import com.pelmeza.housekeeper.main.home.view.HomeFragment
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.service.ServiceFragment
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
import start.TestBackend

/** The main screen a signed-in user lands on: its four tabs, switched by the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theBottomBarSwitchesBetweenTheFourTabs() {
        val server = TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        TestBackend.startWorkManager()
        AppInitializer.init(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The last visible child of the navigation host is taken to be the tab on show.
        fun shown(): Fragment? = host.childFragmentManager.fragments.lastOrNull { it.isVisible }

        TestBackend.waitUntil { shown() is HomeFragment }
        // The home menu request is waited for so the home tab has finished starting before
        // switching away.
        TestBackend.waitUntil { server.requests.any { it.path == "/home/menu" } }
        val bar = main.findViewById<KQBottomNavigationView>(R.id.nav_view)
        val tabs = listOf(ServiceFragment::class.java, CommunicationFragment::class.java, NewMineFragment::class.java)
        tabs.forEachIndexed { i, tab ->
            bar.setCurrentPosition(i + 1)
            TestBackend.waitUntil { tab.isInstance(shown()) }
        }
        bar.setCurrentPosition(0)
        TestBackend.waitUntil { shown() is HomeFragment }
        // After every tab has been visited, the host holds four fragments. Going back home reuses
        // the first one instead of adding another.
        assertEquals(4, host.childFragmentManager.fragments.size)
        assertTrue(!main.isFinishing)
    }
}
