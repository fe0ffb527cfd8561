/*
 * Checks the IM sign-in from start to finish. A signed-in backend answers im_login with an IM user
 * and token, the app is initialised and the main screen is set up. The test then acts as the
 * system and runs the two services the app starts, in a fixed order. The login service must store
 * the token in Settings before the connect service runs. The test checks the staff id the app sent
 * and the user id the IM client ends up with.
 */
package com.pelmeza.im_uikit

import android.app.Service
import cn.wildfirechat.remote.ChatManager
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.im_uikit.service.IMLoginWorkService
import com.pelmeza.im_uikit.service.YhConnectService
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

/** The IM sign-in: the main screen asks the backend for IM credentials and connects the IM client with them. */
@RunWith(RobolectricTestRunner::class)
class ImLoginTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    /** Runs the next started service of [type] the way the system would, once it has been started. */
    private fun <T : Service> runStarted(type: Class<T>) {
        var intent: android.content.Intent? = null
        TestBackend.waitUntil {
            // Robolectric only records startService calls. Each nextStartedService call takes one
            // intent off the queue, and the sequence ends at null. Any intent taken off before the
            // match is dropped.
            intent = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // Builds the service from the matched intent and calls onCreate, then onStartCommand with
        // flags 0 and start id 1.
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    @Test
    fun theMainScreenSignsInToImAndConnectsWithTheBackendsToken() {
        val server = TestBackend.signIn()
        Settings.Account.userId = "staff-5"
        // The userId and token in this answer are the values the asserts below expect to reach
        // Settings and the IM client.
        server.put("im_login", """{"userId":"im-u-42","token":"im-token-42"}""")
        TestBackend.startWorkManager()
        AppInitializer.init(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        runStarted(IMLoginWorkService::class.java)
        // The connect service is run only after the token is stored, so it starts with the new
        // credentials.
        TestBackend.waitUntil { Settings.Account.marsToken == "im-token-42" }
        runStarted(YhConnectService::class.java)

        val login = server.requests.first { it.path == "/im_login" }
        // The body must carry the app's own staff id set above, not the IM user id from the
        // answer.
        assertTrue(login.body, login.body.contains("\"userId\":\"staff-5\""))
        assertEquals("im-u-42", ChatManager.Instance().userId)
    }
}
