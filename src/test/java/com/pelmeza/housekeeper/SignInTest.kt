/*
 * Runs the sign-in path from a first launch. The splash's privacy dialog is agreed to, the login
 * screen takes a phone and the SMS code screen takes six digits. Then either the session is stored
 * or a company is asked for. openLogin and signInBySms chain these steps. waitForStart takes each
 * started screen from the application's queue, and Robolectric builds it from that intent, so the
 * tests can check the intent and requests of every step. Backend answers are put before the screen
 * that needs them opens.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.login.view.LoginActivity
import com.pelmeza.housekeeper.login.view.SmsCodeActivity
import com.pelmeza.housekeeper.login.view.SplashActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import com.pelmeza.housekeeper.widget.input.PasswordInputView
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.nextStarted
import start.TestBackend.latestToastText

/** Sign-in by SMS code, company choice after sign-in, and the login screen's own phone check. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun startWorkManager() = TestBackend.startWorkManager()

    @get:Rule val koin = StopKoin()

    /**
     * Waits on the application's queue, so it notices a start made by any activity, then takes the
     * intent with nextStarted. The !! fails the test if none came.
     */
    private fun waitForStart(act: Activity): Intent {
        TestBackend.waitUntil { shadowOf(act.application).peekNextStartedActivity() != null }
        return nextStarted(act)!!
    }

    /** First launch: agree to the privacy terms on the splash, which opens the login screen. */
    private fun openLogin(): LoginActivity {
        // Clears earlier requests, so the single lookups below find only the calls made by this
        // sign-in.
        TestBackend.server.clearRequests()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The privacy dialog shows only after setup, so the test waits for it before clicking
        // agree.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        // LoginActivity is built from the very intent the splash started.
        return Robolectric.buildActivity(LoginActivity::class.java, waitForStart(splash)).setup().get()
    }

    /** Login screen: phone -> "next" -> SMS code screen -> six digits; returns the screen started after sign-in. */
    private fun signInBySms(phone: String, loginAnswer: String): Intent {
        val server = TestBackend.server
        // The SMS id echoes the phone, so the login body can be checked for the matching smsId.
        server.put("v2/login/sms_code", """{"sms_id":"sm-$phone"}""")
        server.put("v2/login", loginAnswer)
        val login = openLogin()
        login.findViewById<EditText>(R.id.editTextTextPersonName).setText(phone)
        login.findViewById<View>(R.id.login).performClick()
        val smsIntent = waitForStart(login)
        assertEquals(SmsCodeActivity::class.java.name, smsIntent.component!!.className)
        // The code request carries the phone as its only query parameter.
        assertEquals("phone=$phone", server.requests.single { it.path == "/v2/login/sms_code" }.query)

        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java, smsIntent).setup().get()
        // Entering six digits alone triggers the sign-in; no button is clicked.
        sms.findViewById<PasswordInputView>(R.id.inputview).setText("246810")
        val next = waitForStart(sms)
        assertTrue(sms.isFinishing)
        // The login body must carry type SMS_CODE, the phone, the smsId from the code answer and
        // the typed code.
        val sent = server.requests.single { it.path == "/v2/login" }.body
        assertTrue(sent, sent.contains("\"type\":\"SMS_CODE\"") && sent.contains("\"phone\":\"$phone\""))
        assertTrue(sent, sent.contains("\"smsId\":\"sm-$phone\"") && sent.contains("\"smsCode\":\"246810\""))
        return next
    }

    @Test
    fun signsInBySmsCodeAndOpensTheMainScreen() {
        // A login answer that includes currentOrganizationVo leads straight to MainActivity. Its
        // token and organization id are stored as the session's token and company code.
        val next = signInBySms(
            "13900000001",
            """{"token":"tk-sms","userId":"u-2","realName":"赵六",
               "currentOrganizationVo":{"organizationId":"C05","organizationName":"五公司","staffId":"s-5"}}"""
        )
        assertEquals("com.pelmeza.housekeeper.main.MainActivity", next.component!!.className)
        assertEquals("tk-sms", Settings.Account.token)
        assertEquals("C05", Settings.Account.companyCode)
    }

    @Test
    fun aSignInWithoutCompanyAsksForOneAndTheChoiceIsStored() {
        val server = TestBackend.server
        // Answers for the company screen, put before sign-in opens it.
        server.put(
            "v2/organization",
            """[{"organizationId":"C01","organizationName":"一公司"},{"organizationId":"C02","organizationName":"二公司"}]"""
        )
        server.put(
            "v2/C02/organization/switch",
            """{"token":"tk-c","currentOrganizationVo":{"organizationId":"C02","organizationName":"二公司","staffId":"s-8"}}"""
        )
        // A login answer without currentOrganizationVo leads to ChooseCompanyActivity instead.
        val next = signInBySms("13900000002", """{"token":"tk-n","userId":"u-3","realName":"钱七"}""")
        assertEquals(ChooseCompanyActivity::class.java.name, next.component!!.className)

        val choose = Robolectric.buildActivity(ChooseCompanyActivity::class.java, next).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits for both rows to be laid out, so the second can be read and clicked.
        TestBackend.waitUntil { list.childCount == 2 }
        assertEquals("二公司", list.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        // Choosing sends the PUT switch for C02 and starts MainActivity. The company code and
        // staffId s-8 are stored from the switch answer, and the company screen finishes.
        list.getChildAt(1).performClick()

        val main = waitForStart(choose)
        assertEquals("com.pelmeza.housekeeper.main.MainActivity", main.component!!.className)
        assertTrue(server.requests.any { it.method == "PUT" && it.path == "/v2/C02/organization/switch" })
        assertEquals("C02", Settings.Account.companyCode)
        assertEquals("s-8", Settings.Account.staffId)
        assertTrue(choose.isFinishing)
    }

    @Test
    fun anEmptyPhoneShowsTheCheckMessageAndSendsNothing() {
        val login = openLogin()
        // Clicks next with the phone box left empty.
        login.findViewById<View>(R.id.login).performClick()
        val message = login.getString(R.string.login_phone_format_error)
        TestBackend.waitUntil { latestToastText() == message }
        // No request goes to any /v2/login path, the code request included, and no screen is
        // started.
        assertTrue(TestBackend.server.requests.none { it.path.startsWith("/v2/login") })
        assertEquals(null, nextStarted(login))
    }
}
