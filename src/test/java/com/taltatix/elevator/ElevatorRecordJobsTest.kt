/*
 * Drives three elevator record screens under Robolectric. Each test signs in to TestBackend,
 * registers JSON replies by path, opens a screen and uses waitUntil until the UI or the recorded
 * requests reach the expected state. The filter test reads the body of the request that the
 * filter's confirm triggers. The cache test seeds a repository fetched from Koin and then checks
 * the row's stored submit state after the delete. The apply test checks the validation toast
 * before it checks the upload and submit requests. Request bodies are matched as JSON substrings,
 * so field order and extra fields do not affect the result.
 */
package com.taltatix.elevator

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.task.cachelist.ElevatorManageCacheTaskListActivity
import com.taltatix.elevator.task.record.audit.ElevatorDelTaskEquipmentApplyActivity
import com.taltatix.elevator.task.record.filter.RecordFilterFragment
import com.taltatix.guanjia.R
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.page
import start.TestBackend.texts
import java.io.File
import java.time.LocalDate

/** The elevator record filter, the cache list's long-press delete and the deletion apply, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorRecordJobsTest {

    /**
     * A StopKoin rule instance applied around every test in this class.
     */
    @get:Rule val koin = StopKoin()


    /** The view showing [text] under [v], if any. */
    @Test
    fun recordFilterSendsTheChosenStatusAndDates() {
        val server = TestBackend.signIn()
        // The record list's first load reads this path, and page wraps the single row as the
        // list's paged reply.
        server.put("elevator/task/record/patrol/list", page("""{"recordId":"rec1","equipmentName":"Lift 7"}"""))
        val a = TestBackend.openRoute("ElevatorTaskRecordListActivity", "elevator") as FragmentActivity
        // Waiting for the row text ensures the first list load has finished before the filter is
        // used.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 7" in it } }
        // The filter is a fragment of the list activity; first throws if none is attached.
        val filter = a.supportFragmentManager.fragments.first { it is RecordFilterFragment }
        val v = filter.requireView()
        v.findViewById<View>(R.id.mClAuditStatus).performClick()
        val fm = filter.childFragmentManager
        // The status picker is a dialog fragment in the filter's child manager. Waiting for its
        // view to exist keeps requireView from failing.
        TestBackend.waitUntil { fm.fragments.any { it is SearchSelectDialog && it.view != null } }
        val dialog = fm.fragments.first { it is SearchSelectDialog }
        TestBackend.tapFirstRow(dialog.requireView())   // 审核中
        // The confirm id comes from the shared base UI resources, not the app's R.
        dialog.requireView().findViewById<View>(com.pelmeza.baseui.AppResources.Id.mTvConfirm).performClick()
        TestBackend.waitUntil { texts(v).contains("审核中") }
        for (id in listOf(R.id.mTvStartDate, R.id.mTvEndDate)) {   // each picker opens on today; its OK keeps it
            v.findViewById<View>(id).performClick()
            // The date picker is a platform dialog, not a fragment, so it is reached through
            // ShadowDialog's latest dialog and the button with that label. The !! makes the test
            // fail at once if either the dialog or the button is missing.
            TestBackend.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        }
        // Requests are counted before confirm so that only later ones are searched. This excludes
        // the initial list load to the same path: if 3 requests exist now, drop(3) leaves only
        // those made after the click.
        val before = server.requests.size
        v.findViewById<View>(R.id.confirmButton).performClick()
        TestBackend.waitUntil { server.requests.drop(before).any { it.path.endsWith("elevator/task/record/patrol/list") } }
        // last takes the newest matching request in case the list loads more than once.
        val sent = server.requests.drop(before).last { it.path.endsWith("elevator/task/record/patrol/list") }.body
        // LocalDate.now().toString() gives the ISO year-month-day form. It is matched as a prefix
        // of startAt and endAt, so any time part after it still passes.
        val today = LocalDate.now().toString()
        // The body is the failure message, so a mismatch prints what was actually sent.
        assertTrue(sent, "\"status\":\"1\"" in sent && "\"startAt\":\"$today" in sent && "\"endAt\":\"$today" in sent)
    }

    @Test
    fun aLongPressedCachedRecordIsDroppedFromTheCacheList() {
        TestBackend.signIn()
        Settings.Account.userId = "u6"   // a user of its own: the cache outlives the test
        // Initialisation runs only when no Koin context exists, so GlobalContext can supply the
        // repository in either case.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        val repo = GlobalContext.get().get<ElevatorManageTaskRepo>()
        // runBlocking waits for the insert on the IO dispatcher, so the row exists before the
        // activity reads the cache.
        runBlocking(Dispatchers.IO) {
            // The arguments follow the same shape as the cached row in
            // aCheckedCachedRecordIsSentFromTheCacheList: task t6, equipment e6, the name the list
            // shows, the task JSON and user u6.
            repo.insert(ElevatorManageTaskBean.newInstance("t6", "e6", "Lift 6", "1",
                """{"taskId":"t6","planName":"Lift weekly","taskStatus":"1","taskFloorList":[]}""", "u6", 1, null, "2"))
        }
        val a = TestBackend.open(ElevatorManageCacheTaskListActivity::class.java)
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 6" in it } }
        // A RecyclerView binds its rows only after a layout pass; without one,
        // findViewHolderForAdapterPosition returns null.
        TestBackend.layOut(a.window.decorView)
        // The first list with at least one item is used, which skips any empty RecyclerView in the
        // layout.
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The long press opens a confirm dialog, and its button with that label carries out the
        // delete.
        TestBackend.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        // The row leaving the screen is checked first. The stored row is checked separately
        // because it stays in the database.
        TestBackend.waitUntil { texts(a.window.decorView).none { "Lift 6" in it } }
        // Dropped means marked as sent (submit state 0): it no longer counts as unsent.
        TestBackend.waitUntil { runBlocking(Dispatchers.IO) { repo.getTask("u6", "t6", "e6")?.submitState } == 0 }
    }

    /** The apply asks for a remark first; then the proof picture is uploaded and its address sent with the remark. */
    @Test
    fun theDeletionApplySendsTheRemarkAndTheUploadedProof() {
        val server = TestBackend.signIn()
        // The apply screen loads this record by the id passed as key_id and shows its equipment
        // name.
        server.put("elevator/task/record/detail", """{"recordId":"rec8","equipmentName":"Lift 8","status":"0"}""")
        // The upload reply is a list with one url, and that url must appear again in the submit
        // body.
        server.put("elevator/ticket/upload", """[{"url":"https://files.test/proof.jpg"}]""")
        server.put("elevator/task/record/patrol/audit/submit", "true")
        // As a record row's deletion-apply button opens it.
        val a = TestBackend.open(ElevatorDelTaskEquipmentApplyActivity::class.java) { putExtra("key_id", "rec8") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 8" in it } }
        // The toast is read straight after the click with no wait, so the empty-remark check must
        // act at once.
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        assertEquals("请输入销项说明", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.mEtInput).setText("Lift removed")
        // A three-byte file in the activity's cache dir is enough to make an upload request; its
        // content is never checked.
        val pic = File(a.cacheDir, "proof.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        (a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPic).adapter as WorkOrderPicAdapter).setPicUrls(listOf(pic))
        // Success is detected by the activity finishing, so waiting for isFinishing covers both
        // the upload and the submit.
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { a.isFinishing }
        assertTrue(server.requests.any { it.path.endsWith("elevator/ticket/upload") })
        // The shorter suffix audit/submit matches the full path registered above.
        val sent = server.requests.last { it.path.endsWith("audit/submit") }.body
        assertTrue(sent, "\"recordId\":\"rec8\"" in sent && "\"submitRemark\":\"Lift removed\"" in sent && "https://files.test/proof.jpg" in sent)
    }
}
