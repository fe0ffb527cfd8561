/*
 * Tests two notification landing activities, each built directly with the intent its push channel
 * delivers. Each test checks that the landing finishes itself and starts the next screen. The
 * @Before step signs in, starts the work manager and initialises the utility library. It runs
 * AppInitializer.init only when no Koin context exists yet. Both tests use the same work-order
 * payload, whose jumpParam is itself a JSON string.
 */
package com.pelmeza.housekeeper.upush

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.upush.act.MfrMessageActivity
import com.pelmeza.housekeeper.zenrodor.ZenroDorMessageActivity
import com.taltatix.honor.HonorMessageReceiveActivity
import org.json.JSONObject
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The vendor channels' notification landings: each hands the tapped payload on to the app's own push handling. */
@RunWith(RobolectricTestRunner::class)
class PushLandingJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val workOrder = """{"jumpType":"1","jumpParam":"{\"dataId\":\"wo-7\"}"}"""

    @Before
    fun startApp() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        Utils.init(app)
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
    }

    @get:Rule val koin = StopKoin()

    @Test
    fun aHonorNotificationTapPassesItsPayloadToTheReceiver() {
        // As the Honor push service opens it: the message's fields as query parameters of the data URI.
        val uri = Uri.parse("honor://push?title=" + Uri.encode("New work order") + "&payload=" + Uri.encode(workOrder))
        // Only create() is run. The landing finishes during creation, so the hand-off can be
        // checked without the later lifecycle steps.
        val landing = Robolectric.buildActivity(HonorMessageReceiveActivity::class.java,
            Intent(app, HonorMessageReceiveActivity::class.java).setData(uri)).create().get()
        assertTrue(landing.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ZenroDorMessageActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aVendorChannelTapOpensTheMainScreenWithTheExtra() {
        // As the vendor channel opens it: the notification's body, with the app's payload under "extra".
        val body = JSONObject().put("extra", JSONObject(workOrder)).toString()
        val landing = Robolectric.buildActivity(MfrMessageActivity::class.java,
            Intent(app, MfrMessageActivity::class.java).putExtra("body", body)).create().get()
        assertTrue(landing.isFinishing)
        // Other activities may be started before it, so the started-activity queue is drained
        // until the main screen's intent appears.
        val main = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        // Decoding happens twice: the extra holds the payload JSON, and its jumpParam field is a
        // JSON string that holds dataId.
        assertEquals("wo-7", JSONObject(JSONObject(main.getStringExtra("key_notification_extra")!!).getString("jumpParam")).getString("dataId"))
    }
}
