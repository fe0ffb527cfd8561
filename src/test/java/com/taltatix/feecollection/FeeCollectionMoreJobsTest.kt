/*
 * Robolectric tests for fee-collection jobs behind filters, apply forms, detail screens and
 * reports, each run against a stub backend that replays canned JSON per endpoint path. A test
 * signs in, stubs the replies, and opens a screen by route or class. It then changes choices
 * through chips, wheels and pickers and confirms. Most checks read the last or first recorded
 * request body after server.clearRequests() has dropped the traffic of the initial load.
 * rejectedCompanyApply() and picker() are shared steps. The first must run after a test's own
 * stubs are added, and the second expects its picker to be opening already.
 */
package com.taltatix.feecollection

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyActivity
import com.taltatix.feecollection.feature.task.apply.add.special.SpecialApplyFragment
import com.taltatix.feecollection.feature.task.apply.add.special.SpecialApplyAddFragment
import com.zhy.view.flowlayout.TagFlowLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taltatix.feecollection.feature.dialog.FeeFilterFragment
import com.taltatix.feecollection.feature.dialog.ShareWechatDialog
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import start.TestBackend
import start.TestBackend.tap
import start.TestBackend.find
import start.TestBackend.texts

/** Fee collection jobs reached from screens the other tests open: the task filters, the company apply detail, the special-apply tabs, the AI share, the reason report's fee item. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionMoreJobsTest {

    @get:Rule val koin = StopKoin()

    /** Taps the row of [list] that shows [text]. */

    @Test
    fun myTasksFilterAsksAgainForTheChosenStatusAndSpecialType() {
        // Ticking the "未完成" status and the "暂停催收" reason chip, then confirming, must resend the
        // statistic with finished=false, specialType "3" and the unchanged fee item.
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1","houses":[]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null) as FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        a.findViewById<View>(R.id.chartText3).performClick()
        // The filter is looked up through allFragments rather than the activity's own fragment
        // list alone.
        TestBackend.waitUntil { TestBackend.allFragments(a.supportFragmentManager.fragments).any { it is FeeFilterFragment && it.view != null } }
        val v = TestBackend.allFragments(a.supportFragmentManager.fragments).first { it is FeeFilterFragment }.requireView()
        // The view is laid out on each poll, so the status list's rows exist before tap() looks
        // for one by its text.
        TestBackend.waitUntil { TestBackend.layOut(v); texts(v.findViewById(R.id.mRvTaskDoneStatus)).contains("未完成") }
        tap(v.findViewById(R.id.mRvTaskDoneStatus), "未完成")
        tap(v.findViewById(R.id.mRvTaskReason), "暂停催收")
        // Clearing here makes the first() below pick the request sent by confirm, not the one from
        // the initial load.
        server.clearRequests()
        v.findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        val sent = server.requests.first { it.path.endsWith("statistic/community") }.body
        assertTrue(sent, sent.contains("\"finished\":false") && sent.contains("\"specialType\":\"3\"") && sent.contains("\"feeItemId\":\"f1\""))
    }

    /**
     * Stubs one rejected apply (auditStatus "2") and its detail. It opens the list, taps the apply
     * and returns the detail once the audit remark is shown. Callers add their own stubs before
     * calling it, because the detail screen starts loading inside.
     */
    private fun rejectedCompanyApply(server: apiserver.ApiServer): Activity {
        server.put("abnormality/apply/page/my", """{"rows":[{"abnormalityId":"a2","taskName":"Shop rent","auditStatus":"2"}],"total":1}""")
        server.put("abnormality/apply/detail", """{"abnormalityId":"a2","taskId":"c1","taskName":"Shop rent","applyName":"Wang Fang","auditStatus":"2",
            "litigateType":"2","auditStaffPhone":"13900000000","reasonIds":["ar1"],"days":"60","remark":"Tenant bankrupt","reasonText":"Bankruptcy","auditRemark":"Add the court notice",
            "attachments":[{"name":"notice.jpg","url":"https://files.test/notice.jpg","mediaType":"1"}]}""")
        val list = TestBackend.openRoute("FeeCollectionCompanyStartSpecialApplyListActivity", "feecollection", null)
        TestBackend.waitUntil { texts(list.window.decorView).contains("Shop rent") }
        // The first list holds the status chips; the applies are in the page's list.
        TestBackend.layOut(list.window.decorView)
        // Only the list that holds the apply's name is searched for the row.
        tap(TestBackend.lists(list.window.decorView).first { texts(it).contains("Shop rent") }, "Shop rent")
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The audit remark comes only from the detail reply, so its presence shows the detail has
        // loaded.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Add the court notice") }
        return a
    }

    @Test
    fun myCompanyAbnormalityApplyOpensFromTheListAndLeadsToItsTask() {
        val server = TestBackend.signIn()
        val a = rejectedCompanyApply(server)
        // The detail is requested with the id as a query parameter, not in the body.
        assertTrue(server.requests.any { it.path.endsWith("abnormality/apply/detail") && it.query.orEmpty().contains("abnormalityId=a2") })
        val shown = texts(a.window.decorView)
        // The rejected status label, the reason text and the applicant all come from the detail
        // reply.
        assertTrue(shown.toString(), shown.containsAll(listOf("审批驳回", "Bankruptcy", "Wang Fang")))
        a.findViewById<View>(R.id.taskAuditCheckTaskInfoText).performClick()
        // The task intent is only inspected, never launched. The class name and the key_id extra
        // "c1" (the apply's taskId) are what the detail hands over.
        val task = shadowOf(a).nextStartedActivity
        assertEquals("com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity", task.component!!.className)
        assertEquals("c1", task.getStringExtra("key_id"))
    }

    @Test
    fun aRejectedCompanyAbnormalityApplyIsResubmittedWithWhatItHeld() {
        val server = TestBackend.signIn()
        // The reason list lets the edit form name the stored reasonIds, and the wait below relies
        // on the pre-filled remark.
        server.put("abnormality/apply/reason/query/list", """[{"reasonId":"ar1","name":"Tenant bankrupt"},{"reasonId":"ar2","name":"Contract dispute"}]""")
        // The upload reply supplies the URL that the submitted body must contain.
        server.put("ticket/upload", """[{"name":"court.jpg","url":"https://files.test/court.jpg"}]""")
        server.put("abnormality/apply/edit", "true")
        val detail = rejectedCompanyApply(server)
        detail.findViewById<View>(R.id.historyText).performClick()
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The form is pre-filled from the stored apply, and editing before that lands would be
        // overwritten.
        TestBackend.waitUntil { a.findViewById<EditText>(R.id.mEtTaskLevelReason).text.toString() == "Tenant bankrupt" }
        a.findViewById<EditText>(R.id.mEtTaskLevelReason).setText("Tenant bankrupt, court notice attached")
        // The court notice the audit asked for, picked on this device (only local pictures are uploaded).
        val pic = java.io.File(a.cacheDir, "court.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        // single() fails if the form holds no picture adapter or more than one.
        TestBackend.lists(a.window.decorView).map { it.adapter }.filterIsInstance<com.pelmeza.baseui.tag.WorkOrderPicAdapter>().single().setPicUrls(listOf(pic))
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        // The form finishes only after submitting, so isFinishing marks that the edit request went
        // out.
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("abnormality/apply/edit") }
        // The id goes in the query. The body keeps the task, litigate type, reasons and days from
        // the stored apply, and it also carries the edited remark and the uploaded picture's URL.
        assertTrue(sent.body, sent.query.orEmpty().contains("abnormalityId=a2") && sent.body.contains("\"taskId\":\"c1\"")
            && sent.body.contains("\"litigateType\":\"2\"") && sent.body.contains("\"reasonIds\":[\"ar1\"]") && sent.body.contains("court notice attached")
            && sent.body.contains("\"days\":\"60\"") && sent.body.contains("https://files.test/court.jpg"))
        // The stored notice goes along once, beside the new picture.
        assertEquals(sent.body, 1, Regex("files\\.test/notice\\.jpg").findAll(sent.body).count())
    }

    @Test
    fun theApplyDetailsContactIconOffersToCallTheApprover() {
        val server = TestBackend.signIn()
        val a = rejectedCompanyApply(server) as FragmentActivity
        // The contact icon must offer to call the auditStaffPhone from the detail reply.
        a.findViewById<View>(R.id.taskAuditContactPeopleIcon).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.PhoneCallDialog && it.view != null } }
        val v = a.supportFragmentManager.fragments.first { it is com.taltatix.baseui.widget.dialog.PhoneCallDialog }.requireView()
        assertTrue(texts(v).toString(), texts(v).contains("呼叫:13900000000"))
    }

    @Test
    fun theAiSuggestionsScriptIsSharedToWechat() {
        val server = TestBackend.signIn()
        server.put("collection/task/detail/t1", """{"taskId":"t1","houseId":"h1","houseName":"3-2-101"}""")
        // The stream stub holds a start event, one action item with a phone script, and a complete
        // event. The left button below is tied to that phone script.
        server.put("collection/task/ai/analysis/stream/t1", """[{"type":"start","data":{}},
            {"type":"action_item","data":{"id":1,"title":"Remind the owner","section":"collection","channel":"phone",
              "details":{"script":{"phone":"Dear owner, the fee for 3-2-101 is due","current_channel":"phone"}}}},{"type":"complete","data":{}}]""")
        val app = RuntimeEnvironment.getApplication()
        // The detail screen takes both the task id and the house id as extras.
        val detail = TestBackend.open(FeeCollectionTaskDetailActivity::class.java) { putExtra("key_id", "t1"); putExtra(FeeCollectionTaskDetailActivity.KEY_HOUSE_ID, "h1") }
        TestBackend.waitUntil { texts(detail.window.decorView).any { it.contains("3-2-101") } }
        detail.findViewById<View>(R.id.feeTaskDetailAi).performClick()
        val a = TestBackend.start(shadowOf(app).nextStartedActivity) as FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).contains("Dear owner, the fee for 3-2-101 is due") }
        // A phone script: the left button shares it.
        a.findViewById<View>(R.id.btnActionLeft).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ShareWechatDialog && it.view != null } }
        // When the share dialog shows, the clipboard must already hold the script text.
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("Dear owner, the fee for 3-2-101 is due", clip.toString())
        a.supportFragmentManager.fragments.first { it is ShareWechatDialog }.requireView().findViewById<View>(R.id.pairText1).performClick()
        // The first option of the share dialog must start an activity in the expected package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun allTasksFilterSwitchesToAnotherCommunityAndAsksForItsFigures() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"North Park","name":"North Park"}]""")
        server.put("project/p1/community", """[{"communityId":"cm1","communityName":"Garden A"},{"communityId":"cm2","communityName":"Garden B"}]""")
        server.put("collection/manage/community/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic", """{"oweFeeHouseCount":"0","totalTaskCount":"0","unfinishedTaskCount":"0","houses":[]}""")
        val a = TestBackend.openRoute("FeeCollectionAllTaskActivity", "feecollection", null) as FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/manage/statistic") } }
        a.findViewById<View>(R.id.chartText3).performClick()
        TestBackend.waitUntil { TestBackend.allFragments(a.supportFragmentManager.fragments).any { it is FeeFilterFragment && it.view != null } }
        val filter = TestBackend.allFragments(a.supportFragmentManager.fragments).first { it is FeeFilterFragment }
        // The filter opens on the first project and its first community.
        assertTrue(texts(filter.requireView()).toString(), texts(filter.requireView()).containsAll(listOf("North Park", "Garden A")))
        filter.requireView().findViewById<View>(R.id.mClCommunity).performClick()
        // The community picker lives in the filter's child fragment manager, not the activity's.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog && it.view != null } }
        val picker = filter.childFragmentManager.fragments.first { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog }.requireView()
        TestBackend.layOut(picker)
        tap(TestBackend.lists(picker).first { texts(it).contains("Garden B") }, "Garden B")
        server.clearRequests()
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/manage/statistic") } }
        val sent = server.requests.first { it.path.endsWith("collection/manage/statistic") }.body
        // The confirmed statistic request must name the newly picked community and keep the
        // project.
        assertTrue(sent, sent.contains("\"communityId\":\"cm2\"") && sent.contains("\"projectId\":\"p1\""))
    }

    @Test
    fun aWhiteListApplyExplainsItsPeriodAndSendsTheChosenTypes() {
        val server = TestBackend.signIn()
        server.put("collection/apply/category/list", """[{"id":"c1","name":"VIP","deadline":"6"},{"id":"c2","name":"Staff","deadline":"12"}]""")
        server.put("ticket/upload", """[{"name":"card.jpg","url":"https://files.test/card.jpg"}]""")
        server.put("collection/special/apply/add", "true")
        // As the task detail's "special apply" opens it: the house info under "key_bean"; the white-list tab comes first.
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val a = TestBackend.open(FeeCollectionAddSpecialApplyActivity::class.java) { putExtra("key_bean", house) } as FragmentActivity
        val form = a.supportFragmentManager.fragments.first { it is SpecialApplyFragment }.requireView()
        // Each category becomes one chip, so two chips show that the category list has loaded.
        TestBackend.waitUntil { (form.findViewById<TagFlowLayout>(R.id.typeTag).childCount) == 2 }
        form.findViewById<TagFlowLayout>(R.id.typeTag).getChildAt(0).performClick()
        // The first chip's deadline "6" is shown as the period.
        assertEquals("有效期：6个月", form.findViewById<TextView>(R.id.mTvValidPeriod).text.toString())
        // The period explains itself once a type is chosen.
        form.findViewById<View>(R.id.mTvValidPeriod).performClick()
        val fm = a.supportFragmentManager.fragments.first { it is SpecialApplyFragment }.childFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.baseui.widget.dialog.TipDialog && it.view != null } }
        // The tip quotes the chosen category's name ahead of its text.
        assertTrue(texts(fm.fragments.first { it is com.taltatix.baseui.widget.dialog.TipDialog }.requireView()).contains("VIP客户，有效期内免于催收或有减免"))
        form.findViewById<EditText>(R.id.etRemark).setText("Long-standing VIP owner")
        val pic = java.io.File(a.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        TestBackend.lists(form).map { it.adapter }.filterIsInstance<com.pelmeza.baseui.tag.WorkOrderPicAdapter>().single().setPicUrls(listOf(pic))
        a.findViewById<View>(R.id.btnNext).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/special/apply/add") }.body
        // The white-list tab sends type "1". whiteListMonth goes out as the number 6, although the
        // category's deadline arrived as the string "6".
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"typeIds\":[\"c1\"]") && sent.contains("\"whiteListMonth\":6")
            && sent.contains("\"taskId\":\"t1\"") && sent.contains("Long-standing VIP owner") && sent.contains("https://files.test/card.jpg"))
    }

    @Test
    fun aLawsuitApplyExplainsItsPeriodAndSendsTheChosenSuitAndReasons() {
        val server = TestBackend.signIn()
        server.put("collection/apply/category/list", """[{"id":"r1","name":"Long arrears","deadline":"3","lawType":"1","lawTypeText":"Self-filed"},
            {"id":"r2","name":"Refuses contact","deadline":"6","lawType":"1","lawTypeText":"Self-filed"}]""")
        server.put("ticket/upload", """[{"name":"bill.jpg","url":"https://files.test/bill.jpg"}]""")
        server.put("collection/special/apply/add", "true")
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val a = TestBackend.open(FeeCollectionAddSpecialApplyActivity::class.java) { putExtra("key_bean", house) } as FragmentActivity
        // The second tab is the lawsuit apply.
        (a as FeeCollectionAddSpecialApplyActivity).mDataBind.viewPager.currentItem = 1
        val form = a.supportFragmentManager.fragments.first { it is SpecialApplyAddFragment }.requireView()
        // Two categories sharing lawType "1" yield a single type chip.
        TestBackend.waitUntil { form.findViewById<TagFlowLayout>(R.id.mTflType).childCount == 1 }
        form.findViewById<TagFlowLayout>(R.id.mTflType).getChildAt(0).performClick()
        // Reason chips appear only once a type is picked. One chip per category gives two.
        TestBackend.waitUntil { form.findViewById<TagFlowLayout>(R.id.mTflReason).childCount == 2 }
        form.findViewById<TagFlowLayout>(R.id.mTflReason).getChildAt(0).performClick()
        form.findViewById<TagFlowLayout>(R.id.mTflReason).getChildAt(1).performClick()
        // With reasons of deadlines 3 and 6 both chosen, the form shows 3 months.
        assertEquals("有效期：3个月", form.findViewById<TextView>(R.id.mTvValidPeriod).text.toString())
        form.findViewById<View>(R.id.mTvValidPeriod).performClick()
        val fm = a.supportFragmentManager.fragments.first { it is SpecialApplyAddFragment }.childFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.baseui.widget.dialog.TipDialog && it.view != null } }
        assertTrue(texts(fm.fragments.first { it is com.taltatix.baseui.widget.dialog.TipDialog }.requireView()).contains("法催，申请通过后有效期：3个月"))
        form.findViewById<EditText>(R.id.mEtReasonRemark).setText("Owed for two years")
        val pic = java.io.File(a.cacheDir, "bill.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        TestBackend.lists(form).map { it.adapter }.filterIsInstance<com.pelmeza.baseui.tag.WorkOrderPicAdapter>().single().setPicUrls(listOf(pic))
        a.findViewById<View>(R.id.btnNext).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/special/apply/add") }.body
        // The lawsuit tab sends type "2" with the chosen lawType. typeIds keep the order in which
        // the chips were tapped, and whiteListMonth matches the period shown.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"lawType\":\"1\"") && sent.contains("\"typeIds\":[\"r1\",\"r2\"]")
            && sent.contains("\"whiteListMonth\":3") && sent.contains("Owed for two years") && sent.contains("https://files.test/bill.jpg"))
    }

    @Test
    fun aLawsuitTypeWithoutADeadlineShowsNoMonths() {
        val server = TestBackend.signIn()
        // An empty deadline string must read as 0 months rather than fail.
        server.put("collection/apply/category/list", """[{"id":"r1","name":"Long arrears","deadline":"","lawType":"1","lawTypeText":"Self-filed"}]""")
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val a = TestBackend.open(FeeCollectionAddSpecialApplyActivity::class.java) { putExtra("key_bean", house) } as FragmentActivity
        (a as FeeCollectionAddSpecialApplyActivity).mDataBind.viewPager.currentItem = 1
        val form = a.supportFragmentManager.fragments.first { it is SpecialApplyAddFragment }.requireView()
        TestBackend.waitUntil { form.findViewById<TagFlowLayout>(R.id.mTflType).childCount == 1 }
        form.findViewById<TagFlowLayout>(R.id.mTflType).getChildAt(0).performClick()
        TestBackend.waitUntil { form.findViewById<TagFlowLayout>(R.id.mTflReason).childCount == 1 }
        form.findViewById<TagFlowLayout>(R.id.mTflReason).getChildAt(0).performClick()
        assertEquals("有效期：0个月", form.findViewById<TextView>(R.id.mTvValidPeriod).text.toString())
    }

    /** The picker [filter] opened, laid out. */
    private fun picker(filter: Fragment): View {
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog && it.view != null && !it.isRemoving } }
        return filter.childFragmentManager.fragments.first { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog && !it.isRemoving }.requireView().also { TestBackend.layOut(it) }
    }

    @Test
    fun myTasksFilterNarrowsToAnArrearsTypeAndItsReasons() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1","houses":[]}""")
        server.put("collection/task/reason/category/list", """[{"categoryId":"rc1","categoryName":"Service dispute"},{"categoryId":"rc2","categoryName":"Financial"}]""")
        server.put("collection/task/reason/rc2", """[{"reasonId":"r7","reasonName":"Lost job"},{"reasonId":"r8","reasonName":"Medical bills"}]""")
        val a = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null) as FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        a.findViewById<View>(R.id.chartText3).performClick()
        TestBackend.waitUntil { TestBackend.allFragments(a.supportFragmentManager.fragments).any { it is FeeFilterFragment && it.view != null } }
        val filter = TestBackend.allFragments(a.supportFragmentManager.fragments).first { it is FeeFilterFragment }
        // A reason needs its type first.
        filter.requireView().findViewById<View>(R.id.mClOweReason).performClick()
        // Before a type is chosen, tapping the reason row only shows this toast and opens no
        // picker.
        assertEquals("请先选择欠费类型", TestBackend.latestToastText())
        filter.requireView().findViewById<View>(R.id.mClOweType).performClick()
        var p = picker(filter)
        tap(TestBackend.lists(p).first { texts(it).contains("Financial") }, "Financial")
        // The type picker closes on its own tap. Waiting until it is gone keeps picker() from
        // finding it again.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.none { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog && !it.isRemoving } }
        // The reason row takes one tap per 500 ms (a throttled listener): let its first tap age.
        Thread.sleep(600)
        filter.requireView().findViewById<View>(R.id.mClOweReason).performClick()
        p = picker(filter)
        tap(TestBackend.lists(p).first { texts(it).contains("Medical bills") }, "Medical bills")
        // The reason picker is multi-select and only applies the choice on its confirm button.
        p.findViewById<View>(R.id.mTvConfirm).performClick()
        assertTrue(texts(filter.requireView()).toString(), texts(filter.requireView()).containsAll(listOf("Financial", "Medical bills")))
        server.clearRequests()
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        val sent = server.requests.first { it.path.endsWith("statistic/community") }.body
        // The statistic request must carry the chosen type's id and only the tapped reason.
        assertTrue(sent, sent.contains("\"reasonCategoryId\":\"rc2\"") && sent.contains("\"reasonIds\":[\"r8\"]"))
    }

    @Test
    fun theReasonReportSwitchesToAnotherFeeItemAndAsksAgain() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f2","feeItemName":"Water"},{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/reason/statistic", """{"allAmount":"1000.00","totalAmount":"800.50","totalCount":"5",
            "reasons":[],"entries":[{"id":"e1","name":"North Park","amount":"1000.00","count":"5","percentage":"40"}]}""")
        // The report request goes in under "key_bean" as the reports screen expects, with scope
        // level 2 and style "2".
        val report = FeeCollectionReportRequest().apply { scopeLevel = 2; style = "2" }
        val a = TestBackend.openRoute("FeeCollectionTaskReasonActivity", "feecollection", mapOf("key_bean" to report))
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("North Park") } }
        // Although Water is listed first, the screen starts on "物业费".
        assertTrue(texts(a.window.decorView).contains("物业费"))
        a.findViewById<View>(R.id.subjectFilter).performClick()
        // This wheel sits in a plain Dialog, not a fragment, so it is found through Robolectric's
        // latest dialog.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, com.github.gzuliyujiang.wheelview.widget.WheelView::class.java) } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val wheel = find(dialog, com.github.gzuliyujiang.wheelview.widget.WheelView::class.java)!!
        // Position 0 is Water, the first item of the scope list.
        wheel.scrollTo(0)
        TestBackend.waitUntil { wheel.currentPosition == 0 }
        server.clearRequests()
        // Walks the dialog's views level by level. Each step maps the current views to their
        // children, and an empty level ends the sequence. The first TextView with a click
        // listener, in that order, is taken as the confirm button.
        generateSequence(listOf(dialog)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.hasOnClickListeners() }.performClick()
        // Confirming must resend the statistic with the Water fee item.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/task/reason/statistic") && it.body.contains("\"feeItemId\":\"f2\"") } }
        // The screen's label follows the new fee item.
        assertTrue(texts(a.window.decorView).contains("Water"))
    }
}
