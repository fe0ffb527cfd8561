/*
 * Runs a returning user's start. With a signed-in account and a menu tree answer in place, the
 * splash starts its next screen, which TestBackend.start then launches. The test waits until the
 * menu request reaches the server and the answer's code is stored in Settings.Account.menuTree.
 */
package com.pelmeza.housekeeper

import android.content.Intent
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.login.view.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartProgram
import start.StopKoin
import start.TestBackend

/** The start as `./start --account` runs it: the main screen's menu load reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class StartMenuAndFiltersTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theStartOfAReturningUserLoadsTheMenuTree() {
        val server = TestBackend.signIn()
        server.put("v2/menu/tree", """[{"menuId":"1","name":"待办","code":"TODO","children":null}]""")
        // Network is reported as connected before WorkManager, the app and the splash start.
        StartProgram.reportNetworkConnected()
        TestBackend.startWorkManager()
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        TestBackend.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Launches the screen the splash asked for; the menu load comes from there.
        TestBackend.start(shadowOf(splash).nextStartedActivity)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("v2/menu/tree") } }
        // The request is seen first, then the stored tree holding the answer's code.
        TestBackend.waitUntil { Settings.Account.menuTree.contains("TODO") }
    }
}
