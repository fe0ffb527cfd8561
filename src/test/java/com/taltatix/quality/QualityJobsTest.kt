/*
 * Runs the quality task detail screen under Robolectric. Each test builds a point bean from JSON
 * with Gson, wraps it in an edit-point param, and passes it under the "key_bean" extra. Tests that
 * check outgoing calls first register JSON answers on the server that TestBackend.signIn returns.
 * They then tap submit and search server.requests for a call whose path ends with the expected
 * endpoint. The app's dependencies are initialised only when no Koin context exists yet.
 */
package com.taltatix.quality

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.quality.entity.QualityTaskEditPointLocalParam
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.feature.detail.QualityTaskDetailActivity
import org.junit.Rule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import start.TestBackend
import start.TestBackend.texts

/** Quality check jobs, each opened with the extras its caller passes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QualityJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun finishingACheckPointSendsItsResults() {
        // The returned server is where the test registers answers by path and later reads the
        // recorded requests.
        val server = TestBackend.signIn()
        // An empty JSON object answers the results call, so the submit can complete and the screen
        // can finish.
        server.put("quality/correct_task", "{}")
        val app = RuntimeEnvironment.getApplication()
        // This skips initialisation when an earlier test in the same process already started Koin.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // A point already arrived at (arrival time and photo on record), with one item still open
        // and one that already has a correction order.
        val point = Gson().fromJson("""{"taskPointId":"p1","pointName":"Lobby","status":"0",
            "arriveAt":"2024-05-01 10:00:00","files":[{"mediaType":"1","url":"http://127.0.0.1/a.jpg","sort":0}],
            "lineItemVos":[{"standardItemVos":[
              {"taskItemId":"i1","result":true,"standardName":"Floor","standardItemText":"Clean"},
              {"taskItemId":"i2","result":false,"correctTaskNo":"C-9","standardName":"Wall","standardItemText":"Dry"}]}]}""",
            QualityTaskPointBeanV2::class.java)
        // With userCache false, the point shown comes from targetPointBean as built above.
        val param = QualityTaskEditPointLocalParam().apply {
            userCache = false; taskId = "t1"; taskStatus = "2"; targetPointBean = point
        }
        // setup drives the activity through create, start and resume, so its views exist before
        // the test reads them.
        val a = Robolectric.buildActivity(QualityTaskDetailActivity::class.java,
            Intent(app, QualityTaskDetailActivity::class.java).putExtra("key_bean", param)).setup().get()

        // The point's check items are listed under its arrival photos.
        val items = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Measuring, then laying out in a tall 1080 by 5000 frame, makes the RecyclerView create
        // and bind enough rows for their texts to be read.
        items.measure(0, 0); items.layout(0, 0, 1080, 5000)
        // The failure message is the list's texts, so a miss shows what was actually rendered.
        assertTrue(texts(items).toString(), texts(items).contains("Lobby"))

        a.findViewById<View>(R.id.mTvSubmit).performClick()
        // The request is waited for rather than read at once, because the submit's call does not
        // complete inside the click.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/correct_task") } }
        val sent = server.requests.first { it.path.endsWith("quality/correct_task") }.body
        // Only the open item goes out, as a result.
        assertTrue(sent, sent.contains("\"taskItemId\":\"i1\"") && sent.contains("\"isResult\":true"))
        // i2 already has correctTaskNo C-9, so any "i2" in the body would mean an item with an
        // order was sent again.
        assertFalse(sent, sent.contains("i2"))
        // The answer closes the screen.
        TestBackend.waitUntil { a.isFinishing }
    }

    @Test
    fun addReportOnAFailedItemAsksForItsLineFirst() {
        // The server is not kept, because this test sends nothing and checks only a toast.
        TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // i2 is the only item and has result false, so the one problemActionText found below is
        // its own.
        val point = Gson().fromJson("""{"taskPointId":"p1","pointName":"Lobby","status":"0",
            "arriveAt":"2024-05-01 10:00:00","files":[{"mediaType":"1","url":"http://127.0.0.1/a.jpg","sort":0}],
            "lineItemVos":[{"standardItemVos":[
              {"taskItemId":"i2","result":false,"standardName":"Wall","standardItemText":"Dry"}]}]}""",
            QualityTaskPointBeanV2::class.java)
        val param = QualityTaskEditPointLocalParam().apply {
            userCache = false; taskId = "t1"; taskStatus = "2"; targetPointBean = point
        }
        val a = Robolectric.buildActivity(QualityTaskDetailActivity::class.java,
            Intent(app, QualityTaskDetailActivity::class.java).putExtra("key_bean", param)).setup().get()
        val items = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        items.measure(0, 0); items.layout(0, 0, 1080, 5000)
        // This extra layOut pass with bind set comes before the wait, so the rows' child views can
        // be looked up by id.
        TestBackend.layOut(items, bind = true)
        TestBackend.waitUntil { items.findViewById<View>(R.id.problemActionText) != null }

        // The add-report button of the failed item checks the form, line first.
        val addReport = items.findViewById<View>(R.id.problemActionText)
        assertTrue(addReport.visibility == View.VISIBLE)
        addReport.performClick()
        // The latest toast's text must match exactly; the message prints what was shown instead.
        assertTrue(TestBackend.latestToastText().toString(), TestBackend.latestToastText() == "请选择所属条线")
    }

    @Test
    fun aPointNotInTheCacheIsShownFromTheRowThatOpenedIt() {
        TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val point = Gson().fromJson("""{"taskPointId":"p7","pointName":"Garage","status":"0","lineItemVos":[]}""",
            QualityTaskPointBeanV2::class.java)
        val param = QualityTaskEditPointLocalParam().apply {
            // userCache is true for a point p7 at address B1, and targetPointBean carries the same
            // point; the test expects its name on screen.
            userCache = true; taskId = "t7"; address = "B1"; taskPointId = "p7"; taskStatus = "2"; targetPointBean = point
        }
        val a = Robolectric.buildActivity(QualityTaskDetailActivity::class.java,
            Intent(app, QualityTaskDetailActivity::class.java).putExtra("key_bean", param)).setup().get()
        val items = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Measure, layout and the text read all run inside the wait, so each check lays the list
        // out again until the name has loaded.
        TestBackend.waitUntil { items.measure(0, 0); items.layout(0, 0, 1080, 5000); texts(items).contains("Garage") }
    }

    @Test
    fun anArrivalWithTwoPhotosIsSentBeforeTheResults() {
        val server = TestBackend.signIn()
        // The upload answer lists two URLs, one for each local photo; the arrive call for t1 gets
        // an empty answer.
        server.put("ticket/upload", """[{"url":"https://files.test/a.jpg"},{"url":"https://files.test/b.jpg"}]""")
        server.put("quality/task/t1/arrive", "{}")
        server.put("quality/correct_task", "{}")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // These are two real temp files of three bytes each, so the upload has content to read;
        // only their paths are kept.
        val photos = listOf("a", "b").map { File.createTempFile("arrive_$it", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        val point = Gson().fromJson("""{"taskPointId":"p1","pointName":"Lobby","status":"0",
            "lineItemVos":[{"standardItemVos":[
              {"taskItemId":"i1","result":true,"standardName":"Floor","standardItemText":"Clean"}]}]}""",
            QualityTaskPointBeanV2::class.java).apply {
            // arriveLocalFile takes the two paths joined with a comma, such as
            // "/tmp/arrive_a1.jpg,/tmp/arrive_b2.jpg", and arriveAtLocalTime sets the arrival time
            // on the device.
            arriveLocalFile = photos.joinToString(","); arriveAtLocalTime = "2024-05-01 10:00:00"
        }
        val param = QualityTaskEditPointLocalParam().apply {
            userCache = false; taskId = "t1"; taskStatus = "2"; targetPointBean = point
        }
        val a = Robolectric.buildActivity(QualityTaskDetailActivity::class.java,
            Intent(app, QualityTaskDetailActivity::class.java).putExtra("key_bean", param)).setup().get()

        a.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/correct_task") } }
        // The wait ends on the results call; the arrive call for t1 must then be among the
        // recorded requests, which the message prints in full.
        assertTrue(server.requests.toString(), server.requests.any { it.path.endsWith("quality/task/t1/arrive") })
    }
}
