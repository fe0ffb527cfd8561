/*
 * Checks the settings screen reached from the mine tab. It covers the feedback form's empty check,
 * its character counter and the request it sends. It also covers how the about screen keeps an
 * earlier answer when a later load fails. Before each test, start signs in, starts WorkManager,
 * gives the package a version name and initializes the app. openSettings then walks from
 * MainActivity through the mine tab's settings row and returns the started SettingActivity.
 */
package com.pelmeza.housekeeper

import android.view.View
import android.widget.EditText
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.me.about.AboutUsActivity
import com.pelmeza.housekeeper.main.me.setting.FeedBackActivity
import com.pelmeza.housekeeper.main.me.setting.SettingActivity
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.next
import start.TestBackend.texts

/** Settings, reached from the mine tab's settings row: feedback and about us. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @Before
    fun start() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        val app = RuntimeEnvironment.getApplication()
        // The version the installed package carries (the test manifest names none).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.23.1"
        AppInitializer.init(app)
    }

    @get:Rule val koin = StopKoin()

    private fun openSettings(): SettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 3 shows NewMineFragment, whose settings row is clicked below.
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(3)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is NewMineFragment && it.isVisible } }
        host.childFragmentManager.fragments.first { it is NewMineFragment }.requireView()
            .findViewById<View>(R.id.mRlSetting).performClick()
        return next(main, SettingActivity::class.java)
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndSendsTheTypedOneWithThePhone() {
        // The shared TestBackend server, carrying the sign-in made in start.
        val server = TestBackend.server
        Settings.Account.phone = "13800001234"
        server.put("feedback/v2", """{"result":true,"code":200,"message":"","data":null}""")
        val settings = openSettings()
        settings.findViewById<View>(R.id.feedback).performClick()
        val feedback = next(settings, FeedBackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.tvSubmit)
        // Submitting with no text only raises a toast; the single lookup below shows that no
        // request went out.
        submit.performClick()
        assertEquals("请输入反馈信息", TestBackend.latestToastText())
        feedback.findViewById<EditText>(R.id.etInput).setText("The lift is slow")
        // The counter shows the typed length over the limit: "The lift is slow" has 16 characters,
        // so it reads 16/150.
        assertTrue(texts(feedback.window.decorView).contains("16/150"))
        submit.performClick()
        // The screen finishes itself once the send succeeds.
        TestBackend.waitUntil { feedback.isFinishing }
        // single fails if the empty submit had also sent a request, or if the feedback was sent
        // twice.
        val sent = server.requests.single { it.path == "/feedback/v2" }
        assertTrue(sent.body, sent.body.contains("\"content\":\"The lift is slow\"") && sent.body.contains("\"phone\":\"13800001234\""))
        assertEquals("提交成功", TestBackend.latestToastText())
    }

    @Test
    fun aboutUsShowsTheHotlineAndKeepsItWhenTheNextLoadFails() {
        val server = TestBackend.server
        server.put("about", """{"description":"d","email":"help@example.com","hotline":"400-100-2000","copyright":"(c) North"}""")
        val settings = openSettings()
        settings.findViewById<View>(R.id.mRlAboutUs).performClick()
        val about = next(settings, AboutUsActivity::class.java)
        TestBackend.waitUntil { texts(about.window.decorView).contains("400-100-2000") }
        assertTrue(texts(about.window.decorView).containsAll(listOf("help@example.com", "(c) North")))

        // Opened again with the backend failing: the cached answer is still shown.
        server.put("about", """{"result":false,"code":500,"message":"busy","data":null}""")
        // A fresh AboutUsActivity, built directly rather than through settings.
        val again = Robolectric.buildActivity(AboutUsActivity::class.java).setup().visible().get()
        // The failed answer's message becomes the toast, while the hotline from the first answer
        // stays on screen.
        TestBackend.waitUntil { TestBackend.latestToastText() == "busy" }
        assertTrue(texts(again.window.decorView).contains("400-100-2000"))
    }
}
