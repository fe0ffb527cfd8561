/*
 * Exercises five service screens under Robolectric after TestBackend.signIn. Each test registers
 * JSON answers per request path on the returned server and opens a screen with the extras its
 * caller would pass. It then waits with TestBackend.waitUntil for asynchronous loads or dialogs,
 * and asserts on visible texts, on the recorded requests' paths, queries and bodies, or on a
 * measured height. A dialog fragment's view is read only after it exists, because requireView
 * throws before onCreateView has run.
 */
package com.pelmeza.housekeeper.main.service

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.databinding.MeterReadingOcrResultBinding
import com.pelmeza.housekeeper.databinding.ServiceItemSearchBinding
import com.pelmeza.housekeeper.entity.local.MeterReadingOcrMultiCountLocalParam
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.main.service.check.filter.CheckTaskFilterDialog
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.detail.RectificationCheckDetailActivity
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemListActivity
import com.pelmeza.housekeeper.main.service.check.track.TaskTrackDialog
import com.pelmeza.housekeeper.main.service.meter.task.dialog.OcrPicDialog
import com.pelmeza.housekeeper.main.service.meter.task.orc.result.MeterReadingTaskOcrRecResultActivity
import com.pelmeza.housekeeper.main.service.search.ServiceItemSearchActivity
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.google.gson.Gson
import com.taltatix.guanjia.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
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
import start.TestBackend.texts

/** The service tab's tile search, the check-item filter's dates, the rectification track and the OCR photo. */
@RunWith(RobolectricTestRunner::class)
class ServiceLastJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theServiceSearchFindsATileByName() {
        val server = TestBackend.signIn()
        // Two group nodes hold two tiles; the search list is expected to show just the two tiles,
        // and their names give one match for the query typed below.
        server.put("v2/menu/tree", """[{"menuId":"1","name":"Features","code":"FEATURES","children":[
            {"menuId":"2","name":"Checks","code":"CHECKS","children":[
              {"menuId":"3","name":"Check plans","code":"CHECK_TASK"},
              {"menuId":"4","name":"Owner praise","code":"USER_COMMENDATORY_LETTER"}]}]}]""")
        val app = RuntimeEnvironment.getApplication()
        TestBackend.startWorkManager()
        AppInitializer.init(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 1 of the bottom bar is the service tab; the fragment switch is asynchronous, so
        // the next line waits for a visible ServiceFragment.
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is ServiceFragment && it.isVisible } }
        host.childFragmentManager.fragments.first { it is ServiceFragment }.requireView().findViewById<View>(R.id.mIvSearch).performClick()
        // The search icon's click only records an intent on MainActivity's shadow;
        // TestBackend.start launches it, and the result is cast to the expected screen.
        val a = TestBackend.start(shadowOf(main).nextStartedActivity) as ServiceItemSearchActivity
        // The content frame's first child is the data-binding root; getBinding returns null if
        // that layout was not bound, and !! then fails.
        val page = DataBindingUtil.getBinding<ServiceItemSearchBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Both conditions matter: the tree request must have gone out and its two tiles must have
        // reached the adapter before filtering starts.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("v2/menu/tree") } && page.recyclerView.adapter!!.itemCount == 2 }
        page.searchInput.setText("praise")
        // Laying out creates the view holders that texts and findViewHolderForAdapterPosition
        // read.
        TestBackend.layOut(page.recyclerView)
        assertEquals(1, page.recyclerView.adapter!!.itemCount)
        assertTrue(texts(page.recyclerView).toString(), texts(page.recyclerView).contains("Owner praise"))
        page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(shadowOf(a).nextStartedActivity.component!!.className.endsWith("OwnerPraiseListActivity"))
    }

    @Test
    fun theCheckItemFilterSendsTheChosenDates() {
        val server = TestBackend.signIn()
        // Empty answers for the item list and for the filter options are enough for the screen and
        // the dialog to load.
        server.put("check/task/item/list", """{"rows":[],"total":0}""")
        server.put("check/task/check_select", """{"checkTypes":[],"lines":[],"projects":[],"business":[]}""")
        // As the plan detail's task row opens it: the task id under "key_id".
        val a = TestBackend.open(CheckTaskCheckItemListActivity::class.java) { putExtra("key_id", "t1") }
        // The click handler is called directly, with the decor view passed as the clicked view.
        a.onFilterClick(a.window.decorView)
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is CheckTaskFilterDialog && it.view != null } }
        val v = fm.fragments.first { it is CheckTaskFilterDialog }.requireView()
        // The values are written straight into the two text views, skipping the picker; the
        // confirm click is expected to send whatever they show.
        v.findViewById<TextView>(R.id.mTvStartDate).text = "2026-04-01"
        v.findViewById<TextView>(R.id.mTvEndDate).text = "2026-04-30"
        // Drops the list request from the first load, so the request found after confirm is the
        // filtered one.
        server.clearRequests()
        v.findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/item/list") } }
        val sent = server.requests.first { it.path.endsWith("check/task/item/list") }.body
        // The body is JSON, so the values are matched as quoted string fields.
        assertTrue(sent, sent.contains("\"startTime\":\"2026-04-01\"") && sent.contains("\"endTime\":\"2026-04-30\""))
    }

    @Test
    fun theRectificationAuditShowsTheTaskTrack() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/i1", """{"taskItemId":"i1","content":"Fix hinge","correctedStatus":"1","originalScore":"10","score":"6","finalScore":"6","operationName":"","remark":""}""")
        // One operation entry; the track should render it as one row showing the operator and the
        // operation text joined to its remark.
        server.put("check/task/item/operation", """[{"createdAt":"","operationText":"Rectified","operationType":"1","remark":"hinge replaced","taskId":"t1","taskItemId":"i1","taskType":"1","userId":"u1","userName":"Sun Li"}]""")
        // As a row of the rectification-audit list opens it; the title's right text opens the track.
        val a = TestBackend.open(RectificationCheckDetailActivity::class.java) { putExtra("key_id", "i1") }
        a.findViewById<View>(R.id.mTvTitleRight).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is TaskTrackDialog && it.view != null } }
        val d = a.supportFragmentManager.fragments.first { it is TaskTrackDialog }.requireView()
        // The operations arrive asynchronously after the dialog opens, so the row count is awaited
        // before laying out.
        TestBackend.waitUntil { TestBackend.rows(d) == 1 }
        TestBackend.layOut(d)
        // The expected row text joins operationText and remark with a full-width colon, not an
        // ASCII one.
        assertTrue(texts(d).toString(), texts(d).containsAll(listOf("Sun Li", "Rectified：hinge replaced")))
        // The track is fetched by the item id taken from the key_id extra.
        assertTrue(server.requests.any { it.path.endsWith("check/task/item/operation") && it.query.contains("taskItemId=i1") })
    }

    @Test
    fun theOcrResultShowsThePhotoWithItsReadings() {
        TestBackend.signIn()
        // As the task detail passes a photo's readings after a camera OCR scan.
        val param = MeterReadingOcrMultiCountLocalParam().apply {
            // The reading is parsed with Gson, so only its listed JSON fields are set on the bean.
            taskId = "t1"; projectId = "p1"; filePath = "/sdcard/ocr.jpg"
            records = mutableListOf(Gson().fromJson("""{"barMeasureNo":"BM-77","measureName":"B1-0101 water","localInputCount":"123.5"}""", MeterReadingHouseBean::class.java))
        }
        // The whole param object goes to the screen as the key_bean extra.
        val a = TestBackend.open(MeterReadingTaskOcrRecResultActivity::class.java) { putExtra("key_bean", param) }
        // The result layout is data-bound, so its look-picture view is reached through the
        // binding.
        DataBindingUtil.getBinding<MeterReadingOcrResultBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.mTvLookPic.performClick()
        TestBackend.waitUntil { (a as FragmentActivity).supportFragmentManager.fragments.any { it is OcrPicDialog && it.view != null } }
        val d = (a as FragmentActivity).supportFragmentManager.fragments.first { it is OcrPicDialog }.requireView()
        TestBackend.layOut(d)
        // The dialog must show both the meter number and the entered count of the reading.
        assertTrue(texts(d).toString(), texts(d).containsAll(listOf("BM-77", "123.5")))
    }

    @Test
    fun theOcrPhotoWithManyReadingsStaysWithinHalfTheScreen() {
        TestBackend.signIn()
        val param = MeterReadingOcrMultiCountLocalParam().apply {
            taskId = "t1"; projectId = "p1"; filePath = "/sdcard/ocr.jpg"
            // Forty readings, each made distinct by its index, for example BM-7 with count 7.5.
            records = (1..40).map { Gson().fromJson("""{"barMeasureNo":"BM-$it","measureName":"B1-01$it water","localInputCount":"$it.5"}""", MeterReadingHouseBean::class.java) }.toMutableList()
        }
        val a = TestBackend.open(MeterReadingTaskOcrRecResultActivity::class.java) { putExtra("key_bean", param) }
        DataBindingUtil.getBinding<MeterReadingOcrResultBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.mTvLookPic.performClick()
        TestBackend.waitUntil { (a as FragmentActivity).supportFragmentManager.fragments.any { it is OcrPicDialog && it.view != null } }
        val d = (a as FragmentActivity).supportFragmentManager.fragments.first { it is OcrPicDialog }.requireView()
        TestBackend.layOut(d)
        // Passes only if the dialog's measured height is at most half of ScreenUtils.screenHeight
        // (integer division), however many rows it holds; the message shows the height on failure.
        assertTrue("${d.measuredHeight}", d.measuredHeight <= app.common.util.ScreenUtils.screenHeight / 2)
    }
}
