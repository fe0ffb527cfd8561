/*
 * Walks the meter-reading screens end to end: task list, download into the offline cache, task
 * detail, reading form, cache list and detail filter. The downloaded helper registers JSON
 * answers, initialises the app, empties the cached tasks, opens the list and downloads task t1,
 * checking first that the row will not open before the download; readingForm then opens the detail
 * and the first house's form. Each activity is built from the intent its predecessor queued, and
 * steps wait on rendered text, toasts or finishing.
 */
package com.pelmeza.housekeeper.main.service.meter

import android.app.Activity
import android.content.Intent
import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.meter.task.MeterReadingTaskDetailActivity
import com.pelmeza.housekeeper.main.service.meter.cache.MeterReadingCacheListActivity
import com.pelmeza.housekeeper.main.service.meter.task.address.HouseAdapter
import com.pelmeza.housekeeper.main.service.meter.task.edit.MeterReadingEditActivity
import android.widget.EditText
import com.pelmeza.housekeeper.main.service.meter.tasklist.MeterReadingTaskListAdapter
import com.taltatix.guanjia.R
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
import start.TestBackend.all
import com.pelmeza.housekeeper.main.service.meter.task.filter.MeterReadingFilterDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import start.TestBackend.texts

/** Meter reading (tile FINANCE_MOBILE_NEW): task list, download into the offline cache,
 * task detail, reading form. */
@RunWith(RobolectricTestRunner::class)
class MeterReadingJobsTest {

    @get:Rule val koin = StopKoin()

    private fun openList() = Robolectric.buildActivity(MeterReadingTaskListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MeterReadingTaskListActivity::class.java)).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) } // the project list is asked for 300 ms after start

    /**
     * Returns the first row of the visible task-list RecyclerView that has children, or null while
     * none is laid out, which is what waitUntil polls on.
     */
    private fun taskRow(a: Activity): View? =
        all(a.window.decorView, RecyclerView::class.java).firstOrNull { it.isShown && it.adapter is MeterReadingTaskListAdapter && it.childCount > 0 }?.getChildAt(0)

    /** Signs in, opens the list as the tile does and downloads task t1 into the offline cache. */
    private fun downloaded(units: String = UNITS): Pair<ApiServer, Activity> {
        val server = TestBackend.signIn()
        TestBackend.startWorkManager()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("meter/reading/task/list", """[{"taskId":"t1","projectId":"p1","taskName":"March water","taskStatus":"2"}]""")
        // The fee window spans 2000 to 2099, so isInTaskReadingDuration, tested in
        // MeterReadingRulesTest, holds on the current date.
        server.put("meter/reading/task/detail", """{"taskId":"t1","projectId":"p1","taskName":"March water","taskStatus":"2",
            "feeStartAt":"2000-01-01 00:00:00","feeEndAt":"2099-12-31 23:59:59","unitList":$units}""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        // the app's database outlives one test in this JVM: start with an empty offline cache
        runBlocking { GlobalContext.get().get<MeterCacheUseCase>().clearTaskCache() }
        val a = openList()
        TestBackend.waitUntil { taskRow(a) != null }
        assertTrue(texts(a.window.decorView).containsAll(listOf("March water", "下载任务")))
        // not downloaded yet: the detail does not open
        taskRow(a)!!.performClick()
        assertEquals("请先下载任务", TestBackend.latestToastText())
        // The download button sits inside the row; its success toast marks the cached task ready
        // for the helpers that follow.
        taskRow(a)!!.findViewById<View>(R.id.mLLDownloadTask).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "任务下载成功" }
        // The server is returned so tests can add answers and inspect recorded requests; the list
        // activity stays open for later taps.
        return server to a
    }

    /** From the downloaded task's detail, opens the reading form of house BM-77. */
    private fun readingForm(a: Activity): Activity {
        taskRow(a)!!.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MeterReadingTaskDetailActivity::class.java.name, next.component!!.className)
        val d = Robolectric.buildActivity(MeterReadingTaskDetailActivity::class.java, next).setup().get()
        TestBackend.waitUntil { texts(d.window.decorView).contains("Water 101") }
        // Status 1 in UNITS gives the label checked here, as MeterReadingRulesTest maps it.
        assertTrue(texts(d.window.decorView).containsAll(listOf("BM-77", "未抄表")))
        // The first house row opens the form for BM-77, the only house in UNITS.
        all(d.window.decorView, RecyclerView::class.java).first { it.isShown && it.adapter is HouseAdapter }.getChildAt(0).performClick()
        val editIntent = shadowOf(d).nextStartedActivity
        assertEquals(MeterReadingEditActivity::class.java.name, editIntent.component!!.className)
        val e = Robolectric.buildActivity(MeterReadingEditActivity::class.java, editIntent).setup().get()
        TestBackend.waitUntil { texts(e.window.decorView).contains("Water 101") }
        return e
    }

    @Test
    fun downloadedTaskStaysCachedAfterAReopen() {
        val (server, a) = downloaded()
        assertTrue(server.requests.last { it.path.contains("meter/reading/task/list") }.body.contains("\"projectId\":\"p1\""))
        // The detail is fetched with taskId in the query, while the list request sends the project
        // in its body.
        assertTrue(server.requests.any { it.path.contains("meter/reading/task/detail") && it.query.orEmpty().contains("taskId=t1") })
        a.finish()
        // A fresh list read from the cache must show a different download label than before,
        // proving the cache outlived the finished activity.
        val again = openList()
        TestBackend.waitUntil { taskRow(again) != null }
        assertTrue(texts(again.window.decorView).contains("重新下载"))
    }

    @Test
    fun readingFormRefusesAnEmptyReadingAndSubmitsATypedOne() {
        val (server, a) = downloaded()
        val e = readingForm(a)
        // An empty reading is refused before any request; the submit answer is registered only
        // afterwards.
        e.findViewById<View>(R.id.mTvSubmit).performClick()
        assertEquals("请输入本期读数", TestBackend.latestToastText())
        // An empty failedList marks every reading accepted, so the form finishes with the success
        // toast.
        server.put("meter/reading/task/submit/v2", """{"taskId":"t1","projectId":"p1","failedList":[]}""")
        e.findViewById<EditText>(R.id.mEtCurrentValue).setText("123.5")
        e.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { e.isFinishing }
        assertEquals("提交成功", TestBackend.latestToastText())
        val sent = server.requests.last { it.path.contains("meter/reading/task/submit/v2") }.body
        // The typed value goes out as a string under currentReadValue, keyed by the meter's
        // barMeasureNo.
        assertTrue(sent, sent.contains("\"barMeasureNo\":\"BM-77\"") && sent.contains("\"currentReadValue\":\"123.5\""))
    }

    @Test
    fun aRefusedReadingIsKeptOfflineAndUploadedFromTheCacheList() {
        val (server, a) = downloaded()
        val e = readingForm(a)
        // Listing BM-77 in failedList refuses this reading, so the form keeps it offline and
        // finishes with a saved toast instead.
        server.put("meter/reading/task/submit/v2", """{"taskId":"t1","projectId":"p1","failedList":["BM-77"]}""")
        e.findViewById<EditText>(R.id.mEtCurrentValue).setText("88")
        e.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { e.isFinishing }
        assertEquals("保存成功", TestBackend.latestToastText())
        // the detail, opened again, shows the reading as kept but not uploaded
        taskRow(a)!!.performClick()
        val d = Robolectric.buildActivity(MeterReadingTaskDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        TestBackend.waitUntil { texts(d.window.decorView).contains("Water 101") }
        val row = all(d.window.decorView, RecyclerView::class.java).first { it.isShown && it.adapter is HouseAdapter }.getChildAt(0)
        // The row shows the not-uploaded label that the cacheUnSubmit rule in
        // MeterReadingRulesTest gives.
        assertTrue(texts(row).toString(), texts(row).contains("未上传"))

        // the kept readings: uploading needs a selection, then sends what was kept
        d.findViewById<View>(R.id.mClCacheCountInfo).performClick()
        // The cache count area queues its own intent for the cache list.
        val cacheIntent = shadowOf(d).nextStartedActivity
        assertEquals(MeterReadingCacheListActivity::class.java.name, cacheIntent.component!!.className)
        val c = Robolectric.buildActivity(MeterReadingCacheListActivity::class.java, cacheIntent).setup().get()
        TestBackend.waitUntil { texts(c.window.decorView).contains("88") }
        c.findViewById<View>(R.id.mLLSelectAll).performClick() // kept readings come selected: this clears them
        c.findViewById<View>(R.id.mTvSubmit).performClick()
        assertEquals("至少选择一条数据", TestBackend.latestToastText())
        server.put("meter/reading/task/submit/v2", """{"taskId":"t1","projectId":"p1","failedList":[]}""")
        // This tap selects all again; the server now accepts, and the toast counts one uploaded
        // reading.
        c.findViewById<View>(R.id.mLLSelectAll).performClick()
        c.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "1个数据上传成功" }
        val sent = server.requests.last { it.path.contains("meter/reading/task/submit/v2") }.body
        assertTrue(sent, sent.contains("\"barMeasureNo\":\"BM-77\"") && sent.contains("\"currentReadValue\":\"88\""))
    }

    @Test
    fun detailFilterShowsOnlyTheChosenBuilding() {
        // UNITS without its last two characters, the closing brace of unit u1 and the list's
        // bracket, gets building b1 appended to u1 and a second unit u2 in building b2 holding
        // house BM-88.
        val (_, a) = downloaded(UNITS.dropLast(2) + ""","buildingId":"b1","buildingName":"Block 1"},{"unitId":"u2","unitName":"Unit 2","buildingId":"b2","buildingName":"Block 2",
            "floorList":[{"floorId":"f2","floorName":"1F","houseList":[{"barMeasureNo":"BM-88","measureName":"Water 201","unitId":"u2","flooerId":"f2","status":"1"}]}]}]""")
        taskRow(a)!!.performClick()
        val d = Robolectric.buildActivity(MeterReadingTaskDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        TestBackend.waitUntil { texts(d.window.decorView).containsAll(listOf("Water 101", "Water 201")) }
        d.findViewById<View>(R.id.mIvFilter).performClick()
        val fm = (d as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // The dialog is awaited until its view exists, since the binding lookup below needs
        // requireView.
        TestBackend.waitUntil { fm.fragments.any { it is MeterReadingFilterDialog && it.view != null } }
        val f = fm.fragments.first { it is MeterReadingFilterDialog }
        val b = androidx.databinding.DataBindingUtil.getBinding<com.pelmeza.housekeeper.databinding.DialogMeterReadingTaskFilterBinding>(f.requireView())!!
        b.tvBuilding.performClick()
        // The building picker is a child fragment of the filter dialog, so it is searched in
        // childFragmentManager.
        TestBackend.waitUntil { f.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
        // The first row picks Block 1, which the filter then shows as its building.
        TestBackend.tapFirstRow(f.childFragmentManager.fragments.first { it is SearchSelectDialog }.requireView())
        TestBackend.waitUntil { texts(f.requireView()).contains("Block 1") }
        b.confirmTv.performClick()
        // After confirming, Water 201 from building b2 must disappear while Water 101 stays.
        TestBackend.waitUntil { !texts(d.window.decorView).contains("Water 201") }
        assertTrue(texts(d.window.decorView).contains("Water 101"))
    }

    private companion object {
        /**
         * The filter test relies on this string ending with the u1 object's closing brace and the
         * list's bracket.
         */
        const val UNITS = """[{"unitId":"u1","unitName":"Unit 1","floorList":[{"floorId":"f1","floorName":"1F","houseList":[{"barMeasureNo":"BM-77","measureName":"Water 101","unitId":"u1","flooerId":"f1","status":"1"}]}]}]"""
    }
}
