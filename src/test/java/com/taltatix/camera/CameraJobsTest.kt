/*
 * Exercises the camera screens, opened by route name, against stubbed camera/page, camera/token,
 * camera/histogram and camera/play answers. The list tests wait for the two stubbed rows and lay
 * the RecyclerView out by hand so its rows exist. They then tap a row and inspect the intent
 * recorded on the Robolectric application shadow. The statistics test covers the pick hand-off:
 * the started-for-result intent is answered with a bean, which must narrow the next histogram
 * query.
 */
package com.taltatix.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.camera.databinding.LiveStatisticBaseBinding
import com.taltatix.camera.entity.response.LiveEquipmentListBean
import com.taltatix.camera.feature.CameraLiveActivity
import com.taltatix.camera.feature.LiveEquipmentListActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Video surveillance: the camera list (tile CAMERA_LIST) and the watch-time statistics (tile CAMERA_STATIS_DURATON). */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val koin = StopKoin()

    /**
     * Opens an activity by its route name within the "camera" module through the test backend.
     */
    private fun open(path: String): Activity = TestBackend.openRoute(path, "camera")

    /**
     * Returns the first RecyclerView found under the view, or null while the screen has none yet.
     */
    private fun list(v: View): RecyclerView? = TestBackend.lists(v).firstOrNull()

    /**
     * Measuring with 0,0 (unspecified) and then laying out a 1080 by 5000 box makes the
     * RecyclerView bind its rows, so getChildAt(0) and getChildAt(1) are the first two cameras.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply { measure(0, 0); layout(0, 0, 1080, 5000) }

    /**
     * The second camera is offline with an empty liveUrl, which is what the refusal test taps;
     * total 2 matches the two rows.
     */
    private val cameras = """{"rows":[{"deviceId":"d-1","deviceName":"Gate camera","communityName":"Pine Court","status":true,"liveUrl":"rtmp-a","replayUrl":"rb"},
        {"deviceId":"d-2","deviceName":"Garage camera","communityName":"Pine Court","status":false,"liveUrl":""}],"total":2}"""

    @Test
    fun theCameraListShowsTheCamerasAndATapOpensTheLiveViewWithAToken() {
        val server = TestBackend.signIn()
        server.put("camera/page", cameras)
        server.put("camera/token", "\"tok-9\"")
        val a = open("LiveEquipmentListActivity")
        // The item count reaches 2 only after the page answer is parsed; the ?: 0 covers the list
        // or its adapter not existing yet.
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 2 }
        val rv = laidOut(list(a.window.decorView)!!)
        assertTrue(texts(rv).toString(), texts(rv).containsAll(listOf("Gate camera", "Garage camera", "Pine Court")))

        rv.getChildAt(0).performClick()
        TestBackend.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val live = shadowOf(app).nextStartedActivity
        assertEquals(CameraLiveActivity::class.java.name, live.component!!.className)
        assertEquals("d-1", live.getStringExtra("key_id"))
        // The expected URL joins the row's liveUrl "rtmp-a" and replayUrl "rb" with the
        // camera/token answer. That answer is the JSON string "tok-9", and it appears unquoted as
        // accessToken.
        assertTrue(live.getStringExtra("web_url")!!, live.getStringExtra("web_url")!!.endsWith("camera/live?liveUrl=rtmp-a&replayUrl=rb&accessToken=tok-9"))
    }

    /** A camera without a live address is refused with "参数错误". */
    @Test
    fun aCameraWithoutLiveAddressIsRefused() {
        val server = TestBackend.signIn()
        server.put("camera/page", cameras)
        server.put("camera/token", "\"tok-9\"")
        val a = open("LiveEquipmentListActivity")
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 2 }
        // Row 1 is the Garage camera, whose liveUrl is empty.
        laidOut(list(a.window.decorView)!!).getChildAt(1).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "参数错误" }
        // nextStartedActivity is null when nothing was started, so the refusal must also block
        // navigation.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A typed search reloads the list with the keyword as the device name. */
    @Test
    fun aSearchSendsTheKeywordAsDeviceName() {
        val server = TestBackend.signIn()
        server.put("camera/page", cameras)
        val a = open("LiveEquipmentListActivity")
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 2 }
        // Clears the initial page load so that the first camera/page request found below is the
        // one triggered by the keyword.
        server.clearRequests()
        a.findViewById<android.widget.EditText>(R.id.searchView).setText("Gate")
        // Advances the main looper by 600 ms so a search delayed after the text change can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        TestBackend.waitUntil { server.requests.any { it.path.contains("camera/page") } }
        val sent = server.requests.first { it.path.contains("camera/page") }
        assertTrue(sent.body, sent.body.contains("\"deviceName\":\"Gate\""))
    }

    @Test
    fun theStatisticsShowTheTotalAndAPickedCameraNarrowsTheQuery() {
        val server = TestBackend.signIn()
        server.put("camera/histogram", """{"totalDuration":"12.5","statisticVos":[{"playDuration":30,"playHour":"1"}]}""")
        val a = open("LiveStatisticActivity")
        val bind = androidx.databinding.DataBindingUtil.getBinding<LiveStatisticBaseBinding>(
            (a.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        // The total is shown exactly as the server's string, so "12.5" is compared as text.
        TestBackend.waitUntil { bind.tvTotalTime.text.toString() == "12.5" }

        // Choosing a camera opens the camera list in pick mode; the picked camera comes back to the statistics.
        bind.llChooseEquipment.performClick()
        // The choose-camera row starts the list for a result; the shadow hands back that pending
        // request.
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(LiveEquipmentListActivity::class.java.name, pick.intent.component!!.className)
        // The type extra "2" is what the statistics screen passes when it opens the list to pick a
        // camera.
        assertEquals("2", pick.intent.getStringExtra("type"))
        server.clearRequests()
        // Only the values this test checks are filled: id d-1 and name "Gate camera". The bean
        // also carries community, live URL and two true flags; every other field is null.
        val picked = LiveEquipmentListBean("d-1", null, null, null, null, null, "Pine Court", null, "Gate camera",
            null, null, null, null, null, null, null, "rtmp-a", null, null, true, true, null, null, null)
        // Delivers the pick as RESULT_OK with the bean under "key_bean". The assertions then
        // expect the name shown, the delete icon visible and a fresh histogram query.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", picked))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("camera/histogram") } }

        assertEquals("Gate camera", bind.tvEquipmentName.text.toString())
        assertEquals(View.VISIBLE, bind.ivDel.visibility)
        val sent = server.requests.first { it.path.endsWith("camera/histogram") }.body
        assertTrue(sent, sent.contains("\"deviceId\":\"d-1\""))
    }

    /** The web player (nothing opens it yet; started as its start() does): it shows the title, loads the URL and reports the play. */
    @Test
    fun theWebPlayerLoadsTheUrlUnderItsTitleAndReportsThePlay() {
        val server = TestBackend.signIn()
        server.put("camera/play", "\"r-1\"")
        // The URL is never fetched; the test only checks that the WebView was asked to load
        // exactly this string.
        val url = "http://127.0.0.1/camera/live?liveUrl=a&accessToken=t"
        val a = TestBackend.open(com.taltatix.camera.feature.PlayVideoWebActivity::class.java) {
            putExtra("key_id", "d-1"); putExtra("key_url", url); putExtra("key_title", "Gate 1")
        }
        assertTrue(texts(a.window.decorView).contains("Gate 1"))
        // lastLoadedUrl on the WebView shadow records the argument of the last loadUrl call.
        assertEquals(url, shadowOf(a.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("camera/play") } }
        // The play report must carry the device id passed under "key_id".
        assertTrue(server.requests.first { it.path.endsWith("camera/play") }.body.contains("\"deviceId\":\"d-1\""))
    }
}
