package com.pelmeza.housekeeper.zenrodor

import android.app.Activity
import android.content.Intent
import app.push.core.PushClient
import app.push.core.PushMessage
import com.blankj.utilcode.util.Utils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.login.view.SplashActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** A tapped push notification: the push layer hands it to the app's receiver, which opens the screen its payload names. */
@RunWith(RobolectricTestRunner::class)
class PushClickTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    private fun tap(payload: String?): Intent {
        TestBackend.startWorkManager()
        // As the utility library's own start-up provider does on a phone (Robolectric runs no providers).
        Utils.init(app)
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val message = PushMessage().apply { platform = "HONOR"; this.payload = payload; title = "New work order" }
        PushClient.getInstance().getHandler().getPushReceiver().onNotificationMessageClicked(app, message)
        return shadowOf(app).nextStartedActivity
    }

    private val workOrder = """{"jumpType":"1","jumpParam":"{\"dataId\":\"wo-7\"}"}"""

    @Test
    fun aTappedWorkOrderNotificationOpensTheWorkOrderThroughTheMainScreen() {
        TestBackend.signIn()
        val landing = tap(workOrder)
        assertEquals(ZenroDorMessageActivity::class.java.name, landing.component!!.className)

        // The app is not in front: the landing screen hands the payload to the main screen and closes.
        val controller = Robolectric.buildActivity(ZenroDorMessageActivity::class.java, landing).create()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(workOrder.replace(" ", ""), main.getStringExtra("key_notification_extra")!!.replace(" ", ""))

        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        var detail: Intent? = null
        TestBackend.waitUntil {
            detail = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getStringExtra("key_id") == "wo-7" }
            detail != null
        }
        assertTrue(detail!!.component!!.className, detail!!.component!!.className.endsWith("WorkOrderDetailActivity"))
    }

    /** A work-order push arriving while the main screen is open shows the in-app order reminder with its content instead of leaving the screen. */
    @Test
    fun aWorkOrderPushArrivingInTheAppShowsTheReminder() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        Utils.init(app)
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        runCatching { org.koin.core.context.loadKoinModules(com.taltatix.ticket.di.module) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitUntil { main.isResume }
        shadowOf(app).clearNextStartedActivities()

        val message = PushMessage().apply {
            platform = "HONOR"; title = "New work order"
            payload = """{"jumpType":"1","jumpParam":"{\"dataId\":\"wo-8\",\"orderContent\":\"Water leak in B2\",\"orderType\":\"报修\"}"}"""
        }
        PushClient.getInstance().getHandler().getPushReceiver().onNotificationMessageArrived(app, message)
        TestBackend.waitUntil { main.supportFragmentManager.fragments.any { it is com.taltatix.ticket.workorder.dialog.OrderRemindDialog } }

        val dialog = main.supportFragmentManager.fragments.first { it is com.taltatix.ticket.workorder.dialog.OrderRemindDialog }
        assertTrue(start.TestBackend.texts(dialog.requireView()).toString(), start.TestBackend.texts(dialog.requireView()).any { "Water leak in B2" in it })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Branches of the click: no payload opens the launch screen; signed out goes to the splash screen without the payload; bad JSON opens nothing. */
    @Test
    fun clickBranches() {
        TestBackend.signIn()
        val launch = tap("")
        assertFalse(launch.component?.className == ZenroDorMessageActivity::class.java.name)

        Settings.Account.token = ""
        val landing = tap(workOrder)
        Robolectric.buildActivity(ZenroDorMessageActivity::class.java, landing).create()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertNull(splash.getStringExtra("key_notification_extra"))

        val bad = Robolectric.buildActivity(ZenroDorMessageActivity::class.java,
            Intent(app, ZenroDorMessageActivity::class.java).putExtra("body", "{not json")).create().get()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(bad.isFinishing)
    }
}
