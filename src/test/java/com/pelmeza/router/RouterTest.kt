/*
 * Tests routing after AppInitializer.init. Each test starts from a plain activity and asks the
 * router to open a screen. It then reads the recorded intent instead of launching the screen. One
 * test routes a result back into a callback. Another sends an answer with code 1401 while no token
 * is stored, and expects the account to be cleared and the login screen to open.
 */
package com.pelmeza.router

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.xiaojinzi.component.impl.Router
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelmeza.basecore.result.RetrofitManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import start.TestBackend

/** The router as AppInitializer sets it up: routes of the hosts in the build, extras, results, failures. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        TestBackend.server // started before init, which points the app's base URL at it
        Settings.Account.agreement = true
        AppInitializer.init(app)
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @get:Rule val koin = StopKoin()

    private fun opened(): Intent? {
        // Idling first runs anything the router queued on the main looper before the recorded
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aChatListTapOpensTheConversationWithItsExtras() {
        Router.withApi(RouterApi::class.java).go2Conversation(screen, "u-7", "Li Lei")

        val intent = opened()!!
        assertEquals("com.pelmeza.im_uikit.ui.ConversationActivity", intent.component!!.className)
        assertEquals("u-7", intent.getStringExtra("userId"))
        assertEquals("Li Lei", intent.getStringExtra("userName"))
        // The caller gave no house name, yet the extra arrives as an empty string rather than
        // null.
        assertEquals("", intent.getStringExtra("targetHouseName"))
    }

    @Test
    fun aResultFromTheOpenedScreenReachesTheCaller() {
        var picked: String? = null
        // The route name and the host fee_called pick the target, and 100 is the request code. The
        // lambda receives the result intent.
        RouterUtils.navigateForResult(screen, 100, "PreChargeChooseHouseActivity", "fee_called",
            mapOf("key_id" to "p1")) { picked = it.getStringExtra("house") }

        val intent = opened()!!
        // The route resolves to a class in another package than the router's.
        assertEquals("com.taltatix.fee_called.feature.advance.PreChargeChooseHouseActivity", intent.component!!.className)
        assertEquals("p1", intent.getStringExtra("key_id"))
        // Delivers a result to the caller as if the opened screen had returned it. The intent
        // passed must be the started one, so that it matches the pending request.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("house", "h-9"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("h-9", picked)
    }

    /**
     * A one-call Retrofit interface, so the request goes through RetrofitManager's client.
     */
    interface StaffApi {
        @GET("staff/info")
        fun info(): Call<ResponseBody>
    }

    @Test
    fun aCallTheServerRefusesForWantOfATokenClearsTheStoredAccount() {
        val server = TestBackend.signIn()
        Settings.Account.token = "" // no token stored
        // The answer is an ordinary HTTP body whose code field is 1401.
        server.put("staff/info", """{"code":1401,"result":false,"message":"please sign in"}""")

        // execute runs synchronously. opened() below still idles the looper in case the login
        // screen is started from a posted task.
        RetrofitManager.create(StaffApi::class.java).info().execute()

        // The stored company code is cleared to an empty string, not null.
        assertEquals("", Settings.Account.companyCode)
        assertEquals("com.pelmeza.housekeeper.login.view.LoginActivity", opened()!!.component!!.className)
    }
}
