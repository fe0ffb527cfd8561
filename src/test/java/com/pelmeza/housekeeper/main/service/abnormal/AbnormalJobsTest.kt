/*
 * Drives the abnormal-household task screens under Robolectric against a test backend. Each test
 * signs in and gives each endpoint path its canned JSON before the activity is built, because the
 * screen starts loading during setup. It then checks both the rendered texts and the requests the
 * screen sent. The detail helper opens task k1, waits for its data, taps Done and waits for the
 * DealDoneDialog, so every closing test starts with that dialog attached.
 */
package com.pelmeza.housekeeper.main.service.abnormal

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.abnormal.detail.AbnormalUserTaskDetailActivity
import com.pelmeza.housekeeper.main.service.abnormal.dialog.DealDoneDialog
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
import start.TestBackend
import start.TestBackend.texts

/** Abnormal-household tasks (tile HOUSE_EXCEPTION_MAINTENANCE_TASK): the list, the detail and closing a task. */
@RunWith(RobolectricTestRunner::class)
class AbnormalJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * The shared fixture: taskId k1 matches the detail path and the key_id extra, and
     * correctStatus "1" is the open state that the list query and the detail's correction row
     * depend on.
     */
    private val task = """{"taskId":"k1","taskNo":"YC-001","houseInfo":"B1-0101","realName":"Zhao Lei","userType":"1","userMobile":"13700000000","correctStatus":"1","abnormalDesc":"phone empty"}"""

    @Test
    fun taskListShowsOpenTasks() {
        val server = TestBackend.signIn()
        server.put("owner/abnormal/user/list", """{"rows":[$task],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(AbnormalUserTaskListActivity::class.java, Intent(app, AbnormalUserTaskListActivity::class.java)).setup().get()
        // waitUntil polls until the predicate holds; contains lets the house info match even when
        // it is shown inside a longer label.
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("B1-0101") } }
        // The list must ask only for open tasks, so correctStatus=1 has to appear in the query
        // string rather than the body.
        assertTrue(server.requests.any { it.query.contains("correctStatus=1") })
    }

    private fun detail(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(AbnormalUserTaskDetailActivity::class.java,
            Intent(app, AbnormalUserTaskDetailActivity::class.java).putExtra("key_id", "k1")).setup().get()
        // Waiting for the name proves the detail answer is bound before Done is tapped; tapping
        // earlier could open the dialog for an empty task.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Zhao Lei") }
        a.findViewById<View>(R.id.mTvDone).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is DealDoneDialog } }
        return a
    }

    /**
     * first() throws if no DealDoneDialog is attached, so call it only after detail() has waited
     * for one.
     */
    private fun dialog(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<DealDoneDialog>().first()

    @Test
    fun anOpenTaskShowsTheRowToCorrectThePhone() {
        val server = TestBackend.signIn()
        server.put("owner/abnormal/detail/k1", task)
        val a = detail()
        // An open task (correctStatus "1") must reveal the phone-correction row.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mLLCorrect).visibility)
    }

    @Test
    fun closingAsNoChangeNeededSendsTheReason() {
        val server = TestBackend.signIn()
        server.put("owner/abnormal/detail/k1", task)
        // The deal endpoint answers true, so the close succeeds and the detail finishes itself.
        server.put("owner/abnormal/deal", "true")
        val a = detail()
        val d = dialog(a)
        d.mViewBinding.tvNoNeedChange.performClick()
        d.mViewBinding.etDesc.setText("number is right")
        d.mViewBinding.tvConfirm.performClick()
        // Finishing is the visible sign that the deal call came back successfully.
        TestBackend.waitUntil { a.isFinishing }
        val body = server.requests.first { it.path.contains("owner/abnormal/deal") }.body
        // The closing body must carry the task id, the typed reason and correctStatus as the
        // string "2". No-change-needed therefore maps to status 2, although the task arrived with
        // "1".
        assertTrue(body, body.contains("k1") && body.contains("number is right") && body.contains("\"correctStatus\":\"2\""))
    }

    @Test
    fun closingIsRefusedWithoutReasonOrChangedPhone() {
        val server = TestBackend.signIn()
        server.put("owner/abnormal/detail/k1", task)
        val a = detail()
        val d = dialog(a)
        // "Done" is chosen first, but the phone number was never corrected.
        d.mViewBinding.tvConfirm.performClick()
        // With Done still selected and the phone unchanged, confirm is refused with the
        // phone-unchanged toast.
        assertEquals("手机号未修改", TestBackend.latestToastText())
        d.mViewBinding.tvNoNeedChange.performClick()
        Thread.sleep(600) // past the confirm button's click throttle (wall clock)
        d.mViewBinding.tvConfirm.performClick()
        // After switching to no-change-needed with an empty reason, the second confirm is refused
        // with the missing-reason toast.
        assertEquals("请输入无需修改原因", TestBackend.latestToastText())
        // Neither refused confirm may reach the deal endpoint, and no deal answer is stubbed in
        // this test.
        assertTrue(server.requests.none { it.path.contains("owner/abnormal/deal") })
    }
}
