/*
 * Tests owner certification under Robolectric against a test backend: the application list scoped
 * to the first project, search, and the detail's pass and reject audit. Every test stubs its
 * endpoints before building a screen. The list is reached once by route name, which shows the
 * route resolves to the list activity, and once by a direct intent. The detail helper opens
 * application a1 and waits until its house name is bound, and the audit helpers then wait for the
 * AuditDialog before using its binding. Search is built with the extras the list would pass, so
 * the request can be checked for keyword, tab state and project together.
 */
package com.pelmeza.housekeeper.main.service.certification

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.certification.dialog.AuditDialog
import com.pelmeza.router.RouterUtils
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
import start.TestBackend.texts

/** Owner certification applications (tile YHRZ): the list by project and the detail with its audit. */
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Fixture application: id a1 matches the detail path and key_id extra, and status "0" is its
     * unaudited state.
     */
    private val apply = """{"id":"a1","projectName":"North park","communityName":"East court","houseFullName":"B1-0101","applicantName":"Li Lei","applicantPhone":"13800000000","ownerName":"Han Mei","status":"0","createdAt":"2026-01-02"}"""

    @Test
    fun applicationsListForTheFirstProject() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"P1","projectName":"North park"}]""")
        server.put("md/house/verify_house_apply/page", """{"rows":[$apply],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // Navigating by route name and catching the started intent on the application's shadow
        // proves the route maps to the list activity.
        RouterUtils.navigate(app, "OwnerCertificationApplyListActivity")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val a = Robolectric.buildActivity(OwnerCertificationApplyListActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("B1-0101") } }
        // The first page request must carry P1, the only project returned, so the list is scoped
        // to the first project.
        assertTrue(server.requests.first { it.path.contains("verify_house_apply/page") }.body.contains("P1"))
    }

    @Test
    fun searchTappedWhileTheProjectListFailedOpensNothing() {
        val server = TestBackend.signIn()
        // The project call answers with a failed envelope (result false, code 500), so no project
        // is ever chosen.
        server.put("project", """{"result":false,"code":500,"message":"busy"}""")
        val a = TestBackend.openRoute("OwnerCertificationApplyListActivity", "main")
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("project") } }
        // Lets pending work settle so the tap comes after the failed answer has been handled.
        TestBackend.idle()
        TestBackend.seen(a.window.decorView, "搜索").performClick()
        // A null intent means nothing was started: without a project the search screen does not
        // open.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    private fun detail(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(OwnerCertificationApplyDetailActivity::class.java,
            Intent(app, OwnerCertificationApplyDetailActivity::class.java).putExtra("key_id", "a1")).setup().get()
        // Waiting on the bound house name ensures the detail answer arrived before any audit
        // button is tapped.
        TestBackend.waitUntil { a.findViewById<android.widget.TextView>(R.id.mTvHouseName).text == "B1-0101" }
        return a
    }

    private fun auditDialog(a: FragmentActivity): AuditDialog {
        // The dialog attaches after the click, so it is polled for rather than read at once.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is AuditDialog } }
        return a.supportFragmentManager.fragments.filterIsInstance<AuditDialog>().first()
    }

    @Test
    fun passingAnApplicationSendsItsIdAndRemark() {
        val server = TestBackend.signIn()
        server.put("md/house/verify_house_apply/a1", apply)
        val a = detail()
        a.findViewById<View>(R.id.mTvPass).performClick()
        val d = auditDialog(a)
        // applyInput wraps its editor; getInputView reaches the EditText that holds the remark.
        d.mViewBinding.applyInput.getInputView().setText("papers fine")
        d.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.contains("audit/batch") } }
        val body = server.requests.first { it.path.contains("audit/batch") }.body
        // The batch audit body must hold the id a1, "result":true for a pass, and the remark.
        assertTrue(body, body.contains("a1") && body.contains("\"result\":true") && body.contains("papers fine"))
    }

    @Test
    fun rejectingWithoutAReasonIsRefused() {
        val server = TestBackend.signIn()
        server.put("md/house/verify_house_apply/a1", apply)
        val a = detail()
        a.findViewById<View>(R.id.mTvReject).performClick()
        // Submits a rejection with the reason field left empty.
        auditDialog(a).mViewBinding.submitText.performClick()
        // The empty reason is refused with a toast and no batch audit request goes out.
        assertEquals("请输入驳回原因", TestBackend.latestToastText())
        assertTrue(server.requests.none { it.path.contains("audit/batch") })
    }

    @Test
    fun searchSendsTheKeywordWithTabStateAndProject() {
        val server = TestBackend.signIn()
        server.put("md/house/verify_house_apply/page", """{"rows":[$apply],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // As OwnerCertificationSearchListActivity.launch passes them from the list's current tab and project.
        val a = Robolectric.buildActivity(OwnerCertificationSearchListActivity::class.java,
            Intent(app, OwnerCertificationSearchListActivity::class.java).putExtra("key_state", "1").putExtra("key_id", "P1")).setup().get()
        val input = a.findViewById<EditText>(R.id.mEtSearchContent)
        input.setText("Li Lei")
        // The search key triggers the page request with the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("B1-0101") } }
        val body = server.requests.last { it.path.contains("verify_house_apply/page") }.body
        // key_state "1" must reach the body as "status":"1" and key_id as the project P1,
        // alongside the keyword.
        assertTrue(body, body.contains("Li Lei") && body.contains("\"status\":\"1\"") && body.contains("P1"))
    }
}
