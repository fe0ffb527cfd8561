/*
 * Checks how the splash routes a launch. Without a stored agreement it shows the privacy dialog
 * and starts nothing: agreeing stores the agreement and opens login, while refusing finishes the
 * splash. With the agreement stored it skips the dialog and picks login, the company choice or the
 * main screen from the stored token and company code. startSplash builds a splash and idles the
 * main looper so that queued work has run. nextScreen pops the next started activity's class name.
 */
package com.pelmeza.housekeeper

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.dialog2.PrivacyPermissionDialog
import com.pelmeza.housekeeper.login.view.SplashActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start: MyApplication -> SplashActivity -> privacy dialog or sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs work the splash posted to the main looper, such as showing the dialog or starting
        // the next screen.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /**
     * Null when the splash has not added a fragment under that tag.
     */
    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("RequestPermissionDialog") as DialogFragment?

    private fun nextScreen(splash: SplashActivity) =
        shadowOf(splash.application).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeingLeadsToLogin() {
        val splash = startSplash()
        val dialog = privacyDialog(splash)!!
        assertTrue(dialog.dialog!!.isShowing)
        // No screen is started while the dialog waits for an answer.
        assertNull(nextScreen(splash))

        dialog.requireView().findViewById<android.view.View>(R.id.agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Settings.Account.agreement)
        assertEquals("com.pelmeza.housekeeper.login.view.LoginActivity", nextScreen(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = startSplash()
        privacyDialog(splash)!!.requireView().findViewById<android.view.View>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(Settings.Account.agreement)
        assertTrue(splash.isFinishing)
        assertNull(nextScreen(splash))
    }

    @Test
    fun laterLaunchSkipsTheDialogAndRoutesOnTheStoredAccount() {
        Settings.Account.agreement = true
        // Each later launch adds one stored field, and Settings.Account keeps it between launches
        // within the test. No token gives login, a token without a company gives the company
        // choice, and both give the main screen.
        var splash = startSplash()
        assertNull(privacyDialog(splash))
        assertEquals("com.pelmeza.housekeeper.login.view.LoginActivity", nextScreen(splash))

        Settings.Account.token = "t-1"
        splash = startSplash()
        assertEquals("com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity", nextScreen(splash))

        Settings.Account.companyCode = "C01"
        splash = startSplash()
        assertEquals("com.pelmeza.housekeeper.main.MainActivity", nextScreen(splash))
    }
}
