/*
 * Follows password sign-in from the first launch. The splash's privacy dialog is accepted, the
 * login screen takes the phone number, and the route is followed to the password screen, which
 * then calls v2/login. openPasswordScreen clears recorded requests and rebuilds each started
 * activity from the Intent the previous one fired, so the route and its extras are used as the app
 * uses them. The tests then check what was sent, which activity started next, and what landed in
 * Settings.Account or a toast. The forgot-password test reuses the same entry and carries the sms
 * id from the code request into the reset request.
 */
package com.pelmeza.housekeeper

import android.view.View
import android.widget.EditText
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.login.view.LoginActivity
import com.pelmeza.housekeeper.login.view.LoginByPasswordActivity
import com.pelmeza.housekeeper.login.view.SplashActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Before
import start.StopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.nextStarted
import start.TestBackend.latestToastText

/** Sign-in by password: login screen -> route main/loginByPassword -> backend v2/login -> main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginByPasswordTest {

    @Before
    fun startWorkManager() = TestBackend.startWorkManager()

    /** Opens the password screen the way the login screen does: its "by password" entry, through the route map. */
    private fun openPasswordScreen(): LoginByPasswordActivity {
        val server = TestBackend.server
        // Requests are cleared so that single and none checks count only what this launch sends.
        server.clearRequests()
        // First launch: the splash asks for the privacy terms; agreeing starts the app and opens the login screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestBackend.waitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        TestBackend.waitUntil { shadowOf(splash.application).peekNextStartedActivity() != null }
        // nextStarted hands over the Intent the splash fired, and that Intent builds the login
        // screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(splash)).setup().get()
        login.findViewById<EditText>(R.id.editTextTextPersonName).setText("13800000000")
        // The phone number must be typed before this entry is tapped, because it travels with the
        // route to the password screen.
        login.findViewById<View>(R.id.userPassword).performClick()
        TestBackend.waitUntil { shadowOf(login.application).peekNextStartedActivity() != null }
        val intent = nextStarted(login)!!
        assertEquals(LoginByPasswordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginByPasswordActivity::class.java, intent).setup().get()
    }

    /** AppInitializer.init starts Koin once per process; each test's Application starts it again. */
    @get:Rule val koin = StopKoin()

    @Test
    fun signsInByPasswordAndLandsOnTheMainScreen() {
        val server = TestBackend.server
        // The answer's token and organizationId are expected in Settings.Account as token and
        // companyCode after sign-in.
        server.put(
            "v2/login",
            """{"token":"tk-9","userId":"u-1","realName":"王五","fullPhone":"13800000000",
               "currentOrganizationVo":{"organizationId":"C07","organizationName":"一公司","staffId":"s-3"}}"""
        )
        val screen = openPasswordScreen()
        // The phone typed on the login screen came along with the route.
        assertEquals("13800000000", screen.findViewById<EditText>(R.id.login_et_name).text.toString())
        screen.findViewById<EditText>(R.id.login_et_password).setText("secret1")
        screen.findViewById<View>(R.id.login).performClick()

        TestBackend.waitUntil { shadowOf(screen.application).peekNextStartedActivity() != null }
        assertEquals("com.pelmeza.housekeeper.main.MainActivity", nextStarted(screen)!!.component!!.className)
        assertTrue(screen.isFinishing)
        // single also asserts that exactly one login request was made.
        val sent = server.requests.single { it.path == "/v2/login" }.body
        assertTrue(sent, sent.contains("\"username\":\"13800000000\"") && sent.contains("\"password\":\"secret1\""))
        assertTrue(sent, sent.contains("\"type\":\"PASSWORD\""))
        assertEquals("tk-9", Settings.Account.token)
        assertEquals("C07", Settings.Account.companyCode)
    }

    @Test
    fun aPasswordTheBackendRefusesShowsItsMessageAndStaysOnTheScreen() {
        val server = TestBackend.server
        // A refusal envelope: result false, and its message is expected to appear as the toast
        // text.
        server.put("v2/login", """{"result":false,"code":1001,"message":"密码错误"}""")
        val screen = openPasswordScreen()
        screen.findViewById<EditText>(R.id.login_et_password).setText("wrong12")
        screen.findViewById<View>(R.id.login).performClick()

        TestBackend.waitUntil { latestToastText() == "密码错误" }
        assertTrue(server.requests.any { it.path == "/v2/login" })
        // No activity started and the screen is not finishing, so the user stays on the password
        // screen.
        assertEquals(null, shadowOf(screen.application).nextStartedActivity)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun aShortPasswordIsRefusedWithoutCallingTheBackend() {
        val screen = openPasswordScreen()
        // A five-character password is refused on the device. The seven-character passwords in the
        // other tests do reach the backend.
        screen.findViewById<EditText>(R.id.login_et_password).setText("12345")
        screen.findViewById<View>(R.id.login).performClick()
        // The looper is idled before checking that no login request went out.
        TestBackend.idle()

        assertTrue(TestBackend.server.requests.none { it.path == "/v2/login" })
        assertEquals(null, shadowOf(screen.application).nextStartedActivity)
    }

    /** Forgot password, from the password screen: the code is asked for the typed phone, then the new password is sent with it. */
    @Test
    fun forgotPasswordAsksTheCodeThenResetsAndGoesBackToLogin() {
        val server = TestBackend.server
        server.put("v2/forget_password/sms_code", """{"sms_id":"sms-5"}""")
        // The reset answer has a null body. The flow still goes back to the login screen.
        server.put("v2/reset_password", "null")
        val pwdScreen = openPasswordScreen()
        // The same view id on the password screen opens the forgot-password screen, with KEY set
        // to "forget".
        pwdScreen.findViewById<View>(R.id.userPassword).performClick()
        val intent = nextStarted(pwdScreen)!!
        assertEquals("forget", intent.getStringExtra("KEY"))
        val screen = TestBackend.start(intent)
        screen.findViewById<EditText>(R.id.editTextTextPersonName).setText("13800000000")
        screen.findViewById<View>(R.id.smsCode).performClick()
        // The code button's label changes away from its initial text once the code request has
        // been answered.
        TestBackend.waitUntil { screen.findViewById<android.widget.TextView>(R.id.smsCode).text.toString() != "获取验证码" }
        // The phone number goes in the query string, not in the body.
        assertEquals("phone=13800000000", server.requests.single { it.path == "/v2/forget_password/sms_code" }.query)
        screen.findViewById<EditText>(R.id.editTextPassword).setText("4321")
        screen.findViewById<EditText>(R.id.mEtNewPwd1).setText("newpass1")
        screen.findViewById<EditText>(R.id.mEtNewPwd2).setText("newpass1")
        screen.findViewById<View>(R.id.next).performClick()
        TestBackend.waitUntil { shadowOf(screen.application).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        val sent = server.requests.single { it.path == "/v2/reset_password" }
        assertEquals("PUT", sent.method)
        // sms_id from the code answer is sent back as smsId, together with the typed code and the
        // new password.
        assertTrue(sent.body, sent.body.contains("\"smsId\":\"sms-5\"") && sent.body.contains("\"smsCode\":\"4321\"") && sent.body.contains("\"newPassword\":\"newpass1\""))
    }
}
