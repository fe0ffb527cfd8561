package com.taltatix.baseui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import com.pelmeza.basecore.entity.response.SubjectBean
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgAdapter
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgUserAdapter
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.guanjia.R
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.feature.repair.AddReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Shared choosers no other test opens, started as the screens that reach them start them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensReachedTest {

    @After
    fun tearDown() = stopKoin()

    /** Opens the repair-report form (project p1, community c1 picked for it), taps [field] and starts the chooser it opens. */
    private fun chooserOf(server: apiserver.ApiServer, field: (AddReportActivity) -> View): Pair<AddReportActivity, Activity> {
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        // As MyStartWorkOrderListActivity's create button: AddReportActivity.startPage(this, "2", type).
        val form = TestBackend.open(AddReportActivity::class.java) { putExtra("type", "2"); putExtra("key_state", 0) }
        TestBackend.waitUntil { form.mDataBind.chooseCommunityView.secondText == "North" }
        field(form).performClick()
        return form to TestBackend.start(shadowOf(form).nextStartedActivityForResult.intent)
    }

    /** Taps the row showing [text] in [chooser] and hands what it returns back to [form], as the system does. */
    private fun pick(form: Activity, chooser: Activity, text: String): Intent {
        val decor = chooser.window.decorView
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).any { text == it } }
        TestBackend.lists(decor).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { v -> texts(v).any { text == it } }.performClick()
        TestBackend.waitUntil { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        return shadowOf(chooser).resultIntent.also { shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, it) }
    }

    /** ChooseReportAddressActivity: lists the houses of the form's community and hands the tapped one back. */
    @Test
    fun reportAddressChooserListsTheCommunityHouses() {
        val server = TestBackend.signIn()
        server.put("ticket/order/community/c1/house", TestBackend.page("""{"buildingId":"b1","communityId":"c1","communityName":"North",
            "defaultHouse":false,"houseId":"h1","name":"101","parentsName":"Block 1","fullName":"North Block 1-101","projectId":"p1","unitId":"u1"}"""))
        val (form, chooser) = chooserOf(server) { it.mDataBind.reportAddressView }
        val house = pick(form, chooser, "North Block 1-101").getSerializableExtra("key_bean") as CommunityHouseResponse
        assertEquals("h1", house.houseId)
        assertTrue(server.requests.any { it.path.endsWith("ticket/order/community/c1/house") })
    }

    /** KQCommonChooseActivity (line type): lists the dictionary's service lines and the form shows the picked one. */
    @Test
    fun lineChooserListsTheDictionaryLines() {
        val server = TestBackend.signIn()
        server.put("ticket/dictionary/all", """{"SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"SQL","name":"Lines",
            "items":[{"dictionaryItemId":"i1","name":"Cleaning","value":"L1"},{"dictionaryItemId":"i2","name":"Plumbing","value":"L3"}]}}""")
        val (form, chooser) = chooserOf(server) { it.mDataBind.reportBelongProfessionView }
        val line = pick(form, chooser, "Plumbing").getSerializableExtra("key_bean") as NameAndValueBean
        assertEquals("L3", line.value)
        assertEquals("Plumbing", form.mDataBind.reportBelongProfessionView.secondText)
    }

    /** ChooseWorkOrderProjectActivity: the project's subjects in three levels; a third-level one goes back to the form. */
    @Test
    fun subjectChooserHandsTheThirdLevelSubjectBack() {
        val server = TestBackend.signIn()
        server.put("ticket/subject/list", """[
            {"id":"s1","level":1,"name":"Repair","parentId":"0"},
            {"id":"s2","level":2,"name":"Doors","parentId":"s1"},
            {"id":"s3","level":3,"name":"Door sensor","parentId":"s2"}]""")
        val (form, chooser) = chooserOf(server) { it.mDataBind.reportSubjectView }
        val subject = pick(form, chooser, "Door sensor").getSerializableExtra("key_bean") as SubjectBean
        assertEquals("s3", subject.id)
        assertTrue(server.requests.any { it.path.endsWith("ticket/subject/list") && "projectId=p1" in (it.query ?: "") })
    }

    /** KQChooseCommunityActivity: lists the project's communities and the form takes the picked one. */
    @Test
    fun communityChooserListsTheProjectsCommunities() {
        val server = TestBackend.signIn()
        val (form, chooser) = chooserOf(server) {
            server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"},{"communityId":"c2","communityName":"South"}]""")
            it.mDataBind.chooseCommunityView
        }
        val community = pick(form, chooser, "South").getSerializableExtra("key_bean") as NameAndValueBean
        assertEquals("c2", community.value)
        assertEquals("South", form.mDataBind.chooseCommunityView.secondText)
    }

    /** FunctionalContactOrgListActivity: the redeploy form's contact picker lists the functional contacts and the form shows the picked staff. */
    @Test
    fun functionalContactsChooserHandsThePickedStaffToTheRedeployForm() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/communication/function", """[{"id":"d2","name":"Works","originalId":"d2","organizationId":1,"level":1,"children":[],
            "staffVos":[{"staffId":"s6","staffName":"Sun Ba","departmentId":"d2","departmentName":"Works"}]}]""")
        com.pelmeza.basecore.config.Settings.Account.staffId = "s1"
        server.put("ticket/order/x1", """{"orderVo":{"orderId":"x1","orderNo":"GD-x1","projectId":"p1","orderTypeValue":"2","type":"2","lineValue":"L1","lineName":"Plumbing",
            "remark":"Leaking pipe","address":"Block 3-201","subjectId":"S1","orderStatus":{"name":"","value":"2"},"handlers":[{"staffId":"s1","staffName":"Han Mei","handlerType":"1"}]},"orderRecordVo":[]}""")
        // The work-order detail's "turn other" operation shows the redeploy form.
        val host = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "x1")) as AppCompatActivity
        TestBackend.waitUntil { texts(host.window.decorView).any { "GD-x1" in it } }
        while (shadowOf(host).nextStartedActivityForResult != null) Unit // the route's own start is queued first
        val label = host.getString(R.string.ticket_work_order_operate_apply_turn_other)
        Thread.sleep(550) // the bar drops taps within half a second of the last
        TestBackend.layOut(host.window.decorView)
        TestBackend.lists(host.window.decorView).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.first { label in texts(it) }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val form = host.supportFragmentManager.fragments.filterIsInstance<TicketRedeployDialog>().single()
        form.mViewBinding.addAssistantLayout.performClick()
        val pick = shadowOf(host).nextStartedActivityForResult
        val a = TestBackend.start(pick.intent)
        val decor = a.window.decorView
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).contains("Works") }
        TestBackend.lists(decor).first { it.adapter is BusinessOpportunityChooseMemberOrgAdapter }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).contains("Sun Ba") }
        TestBackend.lists(decor).first { it.adapter is BusinessOpportunityChooseMemberOrgUserAdapter && it.adapter!!.itemCount > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        assertTrue(server.requests.any { it.path.endsWith("contacts/v2/communication/function") })
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(a).resultIntent)
        assertEquals("Works -> Sun Ba", form.mViewBinding.addAssistantLayout.secondText)
    }

    /** CompanyLevelChooseActivity: the ranking's scope filter lists the company tree and the ranking is asked again for the picked projects. */
    @Test
    fun companyLevelChooserNarrowsTheRankingToThePickedProjects() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/report/complete_rate/sort/list", """[{"name":"North Park","taskCount":"12","completeTaskCount":"6","completeRate":"0.5"}]""")
        server.put("project/tree/data_right", """[{"name":"Garden Group","level":"1","originalId":"g1","children":[{"name":"East","level":"2","originalId":"a1",
            "children":[{"name":"City","level":"3","originalId":"z1","children":[{"name":"Park Court","level":"4","originalId":"p9"}]}]}]}]""")
        val report = FeeCollectionReportRequest().apply { scopeLevel = 3; style = "3" }
        val a = TestBackend.openRoute("FeeCollectionProjectSortDataActivity", "feecollection", mapOf("key_bean" to report))
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("North Park") } }
        while (shadowOf(a).nextStartedActivityForResult != null) Unit // the route's own start is queued first
        a.findViewById<View>(R.id.tvScopeFilter).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        val chooser = TestBackend.start(pick.intent)
        TestBackend.waitUntil { TestBackend.layOut(chooser.window.decorView); texts(chooser.window.decorView).contains("Garden Group") }
        // The company's tick takes every project under it.
        val company = TestBackend.lists(chooser.window.decorView).first().findViewHolderForAdapterPosition(0)!!.itemView
        androidx.databinding.DataBindingUtil.getBinding<com.pelmeza.baseui.binding.CompanySelectBinding>(company)!!.llSelect.performClick()
        (chooser as com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity).mDataBind.confirmText.performClick()
        assertEquals(listOf("p9"), shadowOf(chooser).resultIntent.getStringArrayListExtra("key_item_list"))
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        assertEquals("选择项目（1）", a.findViewById<TextView>(R.id.tvScopeFilter).text.toString())
        TestBackend.waitUntil { server.requests.last { it.path.endsWith("complete_rate/sort/list") }.body.contains("p9") }
    }

    /** ExpeditingItemDetailActivity: a charge row of the room opens that charge's bill, which shows its yearly groups. */
    @Test
    fun roomChargeRowOpensItsBill() {
        val server = TestBackend.signIn()
        server.put("pay/h1", """{"communityName":"Garden","customerName":"Wang Fang","houseName":"B1-0101","houseCode":"h1","customerVos":[],
            "billIos":[{"fee":120.5,"itemName":"Property fee","itemCode":"f1","startDate":"2026-01","endDate":"2026-03"}]}""")
        server.put("pay/h1/bill/f1", TestBackend.page("""{"title":"2026","billMonthVos":[{"month":"2026-01","total":40.5,"hasChild":true,
            "payTag":{"code":"0","name":"Unpaid"},"feeVos":[{"fee":40.5,"feeName":"Property fee","payTag":{"code":"0","name":"Unpaid"}}]}]}"""))
        // As a row of the pay list opens the room.
        val room = TestBackend.open(com.pelmeza.housekeeper.main.service.expediting.ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h1") }
        TestBackend.waitUntil { texts(room.window.decorView).contains("Wang Fang") }
        TestBackend.tapFirstRow(room.window.decorView)
        val a = TestBackend.start(shadowOf(room).nextStartedActivity)
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("- 2026 -") }
        assertTrue(texts(a.window.decorView).contains("Property fee"))
        assertTrue(server.requests.any { it.path.endsWith("pay/h1/bill/f1") && "page=1" in (it.query ?: "") })
    }

    /** ChooseProjectAndCommunityActivity: the quality point form's community row lists the projects; a project with one community is taken at once. */
    @Test
    fun projectAndCommunityChooserTakesTheOnlyCommunityOfThePickedProject() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","name":"Garden Court","enabled":true},{"projectId":"p2","name":"Lake View","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"Block A"}]""")
        server.put("project/p2/community", """[{"communityId":"c9","communityName":"Lake A"}]""")
        // As the point list's add button opens the form.
        val form = TestBackend.open(com.taltatix.quality.feature.point.add.AddQualityPointActivity::class.java)
        TestBackend.waitUntil { texts(form.window.decorView).contains("Block A") }
        form.mDataBind.srlCommunity.performClick()
        val chooser = TestBackend.start(shadowOf(form).nextStartedActivityForResult.intent)
        val bean = pick(form, chooser, "Lake View").getSerializableExtra("key_bean") as com.pelmeza.basecore.entity.ProjectAndCommunityBean
        assertEquals("c9", bean.communityId)
        TestBackend.waitUntil { texts(form.window.decorView).contains("Lake A") }
    }
}
