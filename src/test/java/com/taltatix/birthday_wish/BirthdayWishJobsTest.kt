/*
 * Exercises the birthday wish screens: the task list, the task bean's age and approval rules, the
 * cancel request with its detail and revoke, the approval and record lists, and the wish editor
 * for text and picture templates. Each screen test signs in and registers JSON by path on the
 * returned server. It opens its screen directly or by route with the extras its caller passes,
 * then waits for rendered texts or row counts. It checks both what is shown and the query or body
 * of the request that reached the server. findList finds the first populated RecyclerView in a
 * view tree, and the picture test answers the web view's script calls by hand so the preview can
 * report it is ready.
 */
package com.taltatix.birthday_wish

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.feature.list.BirthdayWishTaskListActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.tap
import start.TestBackend.rows
import start.TestBackend.open
import start.TestBackend.texts

/** Birthday wish jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BirthdayWishJobsTest {

    /**
     * StopKoin is applied as a JUnit rule around every test in the class.
     */
    @get:Rule val koin = StopKoin()

    /**
     * The response holds one pending (0) and one done (1) task whatever the request asked, so
     * labels for both states can be checked.
     */
    @Test
    fun taskListShowsResidentsWithBirthdays() {
        val server = TestBackend.signIn()
        server.put("blessing/task/page", """{"rows":[
            {"taskId":"b1","userName":"Zhang San","taskStatus":"0","houseDisplayName":"Block 1-101","solarBirthday":"05-01","dateOfBirth":"1980-05-01"},
            {"taskId":"b2","userName":"Li Si","taskStatus":"1","houseDisplayName":"Block 2-202","solarBirthday":"05-02","dateOfBirth":"1990-05-02","sendTime":"2024-05-02"}],
            "total":2,"limit":10,"pages":1,"current":1}""")
        val a = open(BirthdayWishTaskListActivity::class.java)
        // The first tab lists the tasks still to do (taskStatus "0").
        TestBackend.waitUntil { rows(a.window.decorView) >= 2 }
        // The first page request is the first tab's load; its JSON body carries taskStatus as the
        // string "0".
        val sent = server.requests.first { it.path.endsWith("blessing/task/page") }
        assertTrue(sent.body, sent.body.contains("\"taskStatus\":\"0\""))
        // Each row shows the resident, the house and the task state the stand-in gave.
        val list = findList(a.window.decorView)!!
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 5000 layout leaves room for both
        // rows to be bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val shown = texts(list)
        // 待执行 and 已完成 are the labels the rows show for status 0 and 1.
        assertTrue(shown.toString(), shown.containsAll(listOf("Zhang San", "Block 1-101", "待执行", "Li Si", "已完成")))
        // A pending row's "cancel" button opens the cancel request for that task.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The cancel button is clicked on the first row; the started intent carries that row's
        // taskId, b1, as key_id.
        row.findViewById<View>(AppResources.Id.mTvCancelRequest).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("b1", next.getStringExtra("key_id"))
    }

    /**
     * Depth-first search in child order. A RecyclerView with no items is still a ViewGroup, so its
     * children are searched too; a view that is neither a populated list nor a ViewGroup gives
     * null.
     */
    private fun findList(v: View): RecyclerView? = if (v is RecyclerView && (v.adapter?.itemCount ?: 0) > 0) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun ageAndApprovalRules() {
        // Bean checks only, with Gson and no screen.
        fun bean(json: String) = Gson().fromJson(json, BirthdayWishTaskBean::class.java)
        // The expected age uses the current calendar year, so a birth date late in December still
        // gives the full difference, year minus 1980.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Age counts whole years from the birth year; an unknown birth date gives 0.
        assertEquals(year - 1980, bean("""{"dateOfBirth":"1980-12-31"}""").ageValue)
        assertEquals(0, bean("{}").ageValue)
        assertEquals(0, bean("""{"dateOfBirth":"not a date"}""").ageValue)
        // taskStatus "0" counts as in progress.
        assertTrue(bean("""{"taskStatus":"0"}""").isTaskIng())
        // approvalStatus "2" reads as rejected, and a bean without approvalStatus is not passed.
        assertTrue(bean("""{"approvalStatus":"2"}""").isReject() && !bean("{}").isPass())
    }

    @Test
    fun cancelApplyLeadsToTheHouseAndSendsTheReason() {
        val server = TestBackend.signIn()
        // The detail has one house id, 55, and a userId for the owner link used below.
        server.put("blessing/task/detail/7", """{"taskId":"7","userName":"Zhang San","userId":"u1","houseIds":[55]}""")
        // One reason, id 3, which the sent body must carry.
        server.put("blessing/cancel/reason/list", """[{"reasonId":3,"cancelReason":"业主已退租或转让"}]""")
        server.put("blessing/task/cancel", "true")
        // As the task list's cancel action starts it: the task id under "key_id".
        val a = open(com.taltatix.birthday_wish.feature.cancel.apply.BirthdayWishCancelApplyActivity::class.java) { putExtra("key_id", "7") }
        val reasons = a.findViewById<RecyclerView>(R.id.rvReason)
        // The wait needs both the adapter count and a bound child, since the click goes to the
        // child view.
        TestBackend.waitUntil { (reasons.adapter?.itemCount ?: 0) == 1 && reasons.childCount == 1 }
        reasons.getChildAt(0).performClick()
        // tv_go_owner starts the house detail screen.
        a.findViewById<View>(R.id.tv_go_owner).performClick()
        val house = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(house.toString(), house.component!!.className.endsWith("HouseInfoDetailActivity"))
        // The remark is set directly on the TextView before submit.
        a.findViewById<TextView>(R.id.etRemark).text = "Moved out"
        a.findViewById<View>(R.id.tvSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("blessing/task/cancel") } }
        val sent = server.requests.first { it.path.endsWith("blessing/task/cancel") }.body
        // taskId goes out as the number 7 although the extra was the string "7".
        assertTrue(sent, sent.contains("\"reasonId\":3") && sent.contains("\"taskId\":7") && sent.contains("Moved out"))
    }

    @Test
    fun cancelApplyShowsTheTappedReasonChecked() {
        val server = TestBackend.signIn()
        server.put("blessing/cancel/reason/list", """[{"reasonId":1,"cancelReason":"A"},{"reasonId":2,"cancelReason":"B"}]""")
        val a = open(com.taltatix.birthday_wish.feature.cancel.apply.BirthdayWishCancelApplyActivity::class.java) { putExtra("key_id", "7") }
        val reasons = a.findViewById<RecyclerView>(R.id.rvReason)
        // The adapter count shows the reasons arrived; the layout binds both rows before the tap.
        TestBackend.waitUntil { reasons.adapter?.itemCount == 2 }
        TestBackend.layOut(a.window.decorView)
        reasons.getChildAt(1).performClick()
        // A second layout rebinds the rows so their checkboxes show the new state.
        TestBackend.layOut(a.window.decorView)
        val boxes = (0..1).map { reasons.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked }
        // Only the tapped second row is checked.
        assertEquals(listOf(false, true), boxes)
    }

    @Test
    fun cancelApplyDetailShowsTheApplication() {
        val server = TestBackend.signIn()
        // A pending application (approvalStatus "0") with a reviewer named Wu.
        server.put("blessing/task/detail/7", """{"taskId":"7","cancelApplyTime":"2024-05-01 10:00","cancelReason":"Owner moved out","approvalStatus":"0","auditStaffName":"Wu"}""")
        // As a cancel record row opens it: the task id under "key_id".
        val a = open(com.taltatix.birthday_wish.feature.cancel.detail.BirthdayWishCancelApplyDetailActivity::class.java) { putExtra("key_id", "7") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Owner moved out" in it } }
        assertTrue(texts(a.window.decorView).any { "Wu" in it })
        // With approvalStatus "0" the revoke button is visible.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvRevoke).visibility)
    }

    @Test
    fun cancelApplyRevokeIsSentAfterTheConfirmation() {
        val server = TestBackend.signIn()
        // staffId s1 must appear in the revoke query.
        com.pelmeza.basecore.config.Settings.Account.staffId = "s1"
        server.put("blessing/task/detail/7", """{"taskId":"7","cancelReason":"Owner moved out","approvalStatus":"0"}""")
        server.put("blessing/task/revoke", "true")
        val a = open(com.taltatix.birthday_wish.feature.cancel.detail.BirthdayWishCancelApplyDetailActivity::class.java) { putExtra("key_id", "7") }
        TestBackend.waitUntil { a.findViewById<View>(R.id.tvRevoke).visibility == View.VISIBLE }
        a.findViewById<View>(R.id.tvRevoke).performClick()
        // The tap alone sends nothing: a confirmation dialog comes first.
        assertTrue(server.requests.none { it.path.endsWith("blessing/task/revoke") })
        // getLatestDialog returns the dialog just shown; tapping 确定 in its window sends the
        // revoke.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView, "确定")
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("blessing/task/revoke") }
        // taskId and staffId travel in the query string.
        assertTrue(sent.toString(), sent.query.contains("taskId=7") && sent.query.contains("staffId=s1"))
    }

    /**
     * One application row, shared by the approval and record list tests, which register it under
     * two different paths.
     */
    private val applications = """{"rows":[{"taskId":"7","number":"BW-007","userName":"Zhang San","houseDisplayName":"Block 1-101",
        "staffName":"Wu","cancelApplyTime":"2024-05-01 10:00","approvalStatus":"0"}],"total":1,"limit":10,"pages":1,"current":1}"""

    @Test
    fun approvalListShowsTheApplicationsToApprove() {
        val server = TestBackend.signIn()
        server.put("blessing/task/page", applications)
        // As the BLESSING_AUDIT tile opens it; the first tab holds the pending applications.
        val a = TestBackend.openRoute("BirthdayWishCancelApprovalListActivity", "birthday_wish")
        TestBackend.waitUntil { texts(a.window.decorView).contains("BW-007") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("Zhang San", "Block 1-101", "Wu")))
        // The pending tab's request body carries approvalStatus "0".
        assertTrue(server.requests.any { it.path.endsWith("blessing/task/page") && it.body.contains("\"approvalStatus\":\"0\"") })
    }

    @Test
    fun cancelRecordRowOpensItsApplication() {
        val server = TestBackend.signIn()
        // The record list reads the audit page path, not the task page.
        server.put("blessing/task/audit/page", applications)
        // As the BLESSING_APPLY_RECORD tile opens it.
        val a = TestBackend.openRoute("BirthdayWishCancelRecordListActivity", "birthday_wish")
        TestBackend.waitUntil { rows(a.window.decorView) >= 1 }
        val list = findList(a.window.decorView)!!
        TestBackend.layOut(list)
        assertTrue(texts(list).contains("Zhang San"))
        // Clicking the first row opens its detail with taskId 7 as key_id.
        list.getChildAt(0).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("BirthdayWishCancelApplyDetailActivity"))
        assertEquals("7", next.getStringExtra("key_id"))
    }

    @Test
    fun editWishShowsTheTemplatesAndItsFooterLeadsToTheCancelRequest() {
        val server = TestBackend.signIn()
        server.put("blessing/task/detail/7", """{"taskId":"7","userName":"Zhang San","taskStatus":"0"}""")
        // One text-only template.
        server.put("blessing/template/list", """[{"templateId":"tp1","templateName":"Warm wishes","blessingContent":"Happy birthday","isOnlyText":true}]""")
        // As a pending task row opens it: the task id under "key_id".
        val a = TestBackend.openRoute("BirthdayWishEditWishActivity", "birthday_wish", mapOf("key_id" to "7"))
        val templates = a.findViewById<RecyclerView>(R.id.mRvTemplates)
        // An item count of 1 means the templates arrived; layOut binds the row before its texts
        // are read.
        TestBackend.waitUntil { (templates.adapter?.itemCount ?: 0) == 1 }
        TestBackend.layOut(templates)
        assertTrue(texts(templates).containsAll(listOf("Warm wishes", "Happy birthday")))
        // The system templates tab asks for owner type 1.
        assertTrue(server.requests.any { it.path.endsWith("blessing/template/list") && it.query.contains("ownerType=1") })
        // With the task pending, the footer is visible and holds 取消申请.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mLlFooter).visibility)
        TestBackend.viewWithText(a.findViewById(R.id.mLlFooter), "取消申请")!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("BirthdayWishCancelApplyActivity"))
        assertEquals("7", next.getStringExtra("key_id"))
    }

    @Test
    fun editWishWithoutATaskIdCloses() {
        TestBackend.signIn()
        val a = open(com.taltatix.birthday_wish.feature.edit.BirthdayWishEditWishActivity::class.java)
        // With no key_id the screen shows the 参数错误 toast and finishes.
        TestBackend.waitUntil { TestBackend.latestToastText() == "参数错误" }
        assertTrue(a.isFinishing)
    }

    @Test
    fun sendingATextWishSharesTheFilledTextAndSendsIt() {
        val server = TestBackend.signIn()
        server.put("blessing/task/detail/7", """{"taskId":"7","userName":"Zhang San","taskStatus":"0"}""")
        // A text template whose {业主姓名} is replaced with the task's userName, as the asserted
        // "Happy birthday, Zhang San" shows.
        server.put("blessing/template/list", """[{"templateId":"11","templateName":"Warm wishes","blessingContent":"Happy birthday, {业主姓名}","templateType":2}]""")
        server.put("blessing/task/send/v2", "true")
        // As a pending task row opens it; the text template is chosen on its own.
        val a = TestBackend.openRoute("BirthdayWishEditWishActivity", "birthday_wish", mapOf("key_id" to "7"))
        // A non-empty text preview shows the template was chosen and filled.
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.mTvTextTemplatePreview).text.isNotEmpty() }
        // The footer's send button, tapped by its word.
        TestBackend.viewWithText(a.window.decorView, "分享并发送")!!.performClick()
        // The share dialog shows the text with the owner's name filled in; nothing is sent yet.
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // The share dialog comes first; the send request is only made from its WeChat option.
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.birthday_wish.model.ShareImageDialog } }
        val dialog = fm.fragments.first { it is com.taltatix.birthday_wish.model.ShareImageDialog }.view!!
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Happy birthday, Zhang San"))
        assertTrue(server.requests.none { it.path.endsWith("blessing/task/send/v2") })
        // Sharing to WeChat sends the wish for this task and template, then closes the screen.
        dialog.findViewById<View>(R.id.mTvWechat).performClick()
        // Tapping WeChat both tries the share and sends, then the screen finishes.
        TestBackend.waitUntil { a.isFinishing }
        // The text went to the share stand-in first, which finds no WeChat client.
        assertEquals("您未安装第三方应用，打开失败", TestBackend.latestToastText())
        val sent = server.requests.first { it.path.endsWith("blessing/task/send/v2") }
        // The query names the task and template, and sendContent in the body is the filled text.
        assertTrue(sent.toString(), sent.query.contains("taskId=7") && sent.query.contains("templateId=11"))
        assertTrue(sent.body, sent.body.contains("\"sendContent\":\"Happy birthday, Zhang San\""))
    }

    /**
     * A picture wish: the template's web page is shown in the preview; once the page reports it is
     * loaded, send draws the preview and, from the share dialog, uploads the picture and sends it
     * with the filled text. The web view's scripts are answered as the page would ("complete", "ok").
     */
    @Test
    fun sendingAPictureWishUploadsThePreviewAndSendsIt() {
        val server = TestBackend.signIn()
        server.put("blessing/task/detail/7", """{"taskId":"7","userName":"Zhang San","taskStatus":"0"}""")
        server.put("blessing/template/list", """[{"templateId":"12","templateName":"Cake","blessingContent":"Dear {业主姓名}","templateType":1}]""")
        server.put("ticket/upload", """[{"url":"https://files.test/wish.png"}]""")
        server.put("blessing/task/send/v2", "true")
        val a = TestBackend.openRoute("BirthdayWishEditWishActivity", "birthday_wish", mapOf("key_id" to "7")) as androidx.fragment.app.FragmentActivity
        // A lambda, so each wait reads the current BlessingPreviewFragment.
        val preview = { a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.birthday_wish.feature.edit.pageready.BlessingPreviewFragment>().firstOrNull() }
        TestBackend.waitUntil { preview()?.getWebView() != null }
        val web = preview()!!.getWebView()!!
        // Holds the last callback served, so the same pending script call is not answered twice in
        // a row.
        var answered: android.webkit.ValueCallback<String>? = null
        // Answers the newest pending evaluateJavascript callback, giving "complete" for readyState
        // queries and "ok" for anything else. It then advances the main looper by 300 ms and
        // returns false, so inside waitUntil it only drives progress while the other side of the
        // || decides.
        fun answerScripts(): Boolean {
            val s = shadowOf(web)
            val cb = s.lastEvaluatedJavascriptCallback
            if (cb != null && cb !== answered) {
                answered = cb
                cb.onReceiveValue(if (s.lastEvaluatedJavascript.contains("readyState")) "\"complete\"" else "\"ok\"")
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            return false
        }
        // onPageFinished is called by hand with the loaded URL, as the WebView would after
        // loading; the fragment's script calls that follow are answered by answerScripts.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        TestBackend.waitUntil { answerScripts() || preview()!!.isReady() }
        // The loaded page is the template's own page, ending in its id 12.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("blessing-template/12"))
        // Layout first, so the send button and the preview have sizes before the preview is drawn.
        TestBackend.layOut(a.window.decorView)
        a.findViewById<View>(R.id.mTvFooterSend).performClick()
        val dialog = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.birthday_wish.model.ShareImageDialog }?.view }
        // Sending leads to more script calls, so they keep being answered until the share dialog
        // has a view.
        TestBackend.waitUntil { answerScripts() || dialog() != null }
        assertTrue(server.requests.none { it.path.endsWith("blessing/task/send/v2") })
        dialog()!!.findViewById<View>(R.id.mTvWechat).performClick()
        TestBackend.waitUntil { a.isFinishing }
        assertTrue(server.requests.any { it.path.endsWith("ticket/upload") })
        val sent = server.requests.first { it.path.endsWith("blessing/task/send/v2") }
        assertTrue(sent.toString(), sent.query.contains("taskId=7") && sent.query.contains("templateId=12"))
        // The picture's URL from the upload response goes in the send body along with the filled
        // text.
        assertTrue(sent.body, sent.body.contains("\"sendContent\":\"Dear Zhang San\"") && sent.body.contains("https://files.test/wish.png"))
    }
}
