/*
 * Checks shared chooser screens by starting them the way their host screens do and reading what
 * each chooser hands back. Each test signs in and registers JSON responses by path on the returned
 * server. It reaches the chooser through a host form, a route, a work-order detail or a direct
 * open, and taps rows found by their text or their adapter type. Results travel as intents: the
 * tests read the chooser's result intent from its shadow, and where the host must react they pass
 * that intent to it with receiveResult. They then check what the host shows or asks the server
 * for, and the server's request log confirms which endpoints the choosers called.
 */
package com.taltatix.baseui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgAdapter
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgUserAdapter
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.guanjia.R
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.feature.repair.AddReportActivity
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.pick
import start.TestBackend.chooserOf
import start.TestBackend.texts

/** Shared choosers no other test opens, started as the screens that reach them start them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensReachedTest {

    /**
     * StopKoin is applied as a JUnit rule around every test in the class.
     */
    @get:Rule val koin = StopKoin()

    /** As MyStartWorkOrderListActivity's create button opens the repair-report form: AddReportActivity.startPage(this, "2", type). */
    private val repairReport: Intent.() -> Unit = { putExtra("type", "2"); putExtra("key_state", 0) }

    /** ChooseReportAddressActivity: lists the houses of the form's community and hands the tapped one back. */
    @Test
    fun reportAddressChooserListsTheCommunityHouses() {
        // The house list is wrapped by page(); its fullName is the text pick taps below, and
        // houseId h1 is what must come back.
        val server = TestBackend.signIn()
        server.put("ticket/order/community/c1/house", TestBackend.page("""{"buildingId":"b1","communityId":"c1","communityName":"North",
            "defaultHouse":false,"houseId":"h1","name":"101","parentsName":"Block 1","fullName":"North Block 1-101","projectId":"p1","unitId":"u1"}"""))
        // chooserOf starts AddReportActivity with repairReport's extras and opens the chooser
        // behind the view the lambda returns, giving back both activities.
        val (form, chooser) = chooserOf<AddReportActivity>(repairReport) { it.mDataBind.reportAddressView }
        // pick taps the row with that text in the chooser and returns its result intent; the house
        // comes back as a Serializable under key_bean.
        val house = pick(form, chooser, "North Block 1-101").getSerializableExtra("key_bean") as CommunityHouseResponse
        assertEquals("h1", house.houseId)
        // The request log shows the chooser asked for community c1's houses.
        assertTrue(server.requests.any { it.path.endsWith("ticket/order/community/c1/house") })
    }

    /** KQChooseCommunityActivity: lists the project's communities and the form takes the picked one. */
    @Test
    fun communityChooserListsTheProjectsCommunities() {
        val server = TestBackend.signIn()
        // The lambda receives the started form, so this response is registered after the form
        // starts and before its community row is used.
        val (form, chooser) = chooserOf<AddReportActivity>(repairReport) {
            server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"},{"communityId":"c2","communityName":"South"}]""")
            it.mDataBind.chooseCommunityView
        }
        // South is the second entry; its id c2 comes back as the bean's value.
        val community = pick(form, chooser, "South").getSerializableExtra("key_bean") as NameAndValueBean
        assertEquals("c2", community.value)
        // The form's row shows the name with no receiveResult call here, so pick must already have
        // delivered the result to the form.
        assertEquals("South", form.mDataBind.chooseCommunityView.secondText)
    }

    /** FunctionalContactOrgListActivity: the redeploy form's contact picker lists the functional contacts and the form shows the picked staff. */
    @Test
    fun functionalContactsChooserHandsThePickedStaffToTheRedeployForm() {
        // One department, Works, with one staff member, Sun Ba, reached only after the department
        // row is tapped.
        val server = TestBackend.signIn()
        server.put("contacts/v2/communication/function", """[{"id":"d2","name":"Works","originalId":"d2","organizationId":1,"level":1,"children":[],
            "staffVos":[{"staffId":"s6","staffName":"Sun Ba","departmentId":"d2","departmentName":"Works"}]}]""")
        // The work-order detail's "turn other" operation shows the redeploy form.
        val host = TestBackend.detail<WorkOrderDetailActivity>("x1", "2", """"orderTypeValue":"2","type":"2","lineValue":"L1","lineName":"Plumbing",""")
        // The loop body is empty: each read of nextStartedActivityForResult removes one queued
        // start, and the loop ends once none is left, so the read after the tap sees only the
        // picker's start.
        while (shadowOf(host).nextStartedActivityForResult != null) Unit // the route's own start is queued first
        TestBackend.tapOperation(host, host.getString(R.string.ticket_work_order_operate_apply_turn_other))
        // single() fails the test if the operation showed no redeploy form or more than one.
        val form = host.supportFragmentManager.fragments.filterIsInstance<TicketRedeployDialog>().single()
        form.mViewBinding.addAssistantLayout.performClick()
        // The click starts the contact picker for a result; its intent is kept both to start the
        // picker and to pair the result with receiveResult.
        val pick = shadowOf(host).nextStartedActivityForResult
        val a = TestBackend.start(pick.intent)
        val decor = a.window.decorView
        // Each check lays the decor out again, since list rows only exist after a layout that
        // follows the response's arrival.
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).contains("Works") }
        // The department list is found by its adapter type; tapping its first row, Works, brings
        // up that department's staff.
        TestBackend.lists(decor).first { it.adapter is BusinessOpportunityChooseMemberOrgAdapter }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).contains("Sun Ba") }
        // The itemCount check skips any list with this adapter type that has no rows yet.
        TestBackend.lists(decor).first { it.adapter is BusinessOpportunityChooseMemberOrgUserAdapter && it.adapter!!.itemCount > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a staff member finishes the chooser at once, with no confirm step.
        assertTrue(a.isFinishing)
        assertTrue(server.requests.any { it.path.endsWith("contacts/v2/communication/function") })
        // The chooser's result is handed to the host as the system would deliver it; the form then
        // shows department and staff joined by an arrow.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(a).resultIntent)
        assertEquals("Works -> Sun Ba", form.mViewBinding.addAssistantLayout.secondText)
    }

    /** CompanyLevelChooseActivity: the ranking's scope filter lists the company tree and the ranking is asked again for the picked projects. */
    @Test
    fun companyLevelChooserNarrowsTheRankingToThePickedProjects() {
        // The tree nests company g1, area a1, city z1 and project p9 on levels 1 to 4, so ticking
        // the company covers one project, p9.
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/report/complete_rate/sort/list", """[{"name":"North Park","taskCount":"12","completeTaskCount":"6","completeRate":"0.5"}]""")
        server.put("project/tree/data_right", """[{"name":"Garden Group","level":"1","originalId":"g1","children":[{"name":"East","level":"2","originalId":"a1",
            "children":[{"name":"City","level":"3","originalId":"z1","children":[{"name":"Park Court","level":"4","originalId":"p9"}]}]}]}]""")
        val report = FeeCollectionReportRequest().apply { scopeLevel = 3; style = "3" }
        // openRoute starts the ranking route of the feecollection module with the request as its
        // key_bean extra.
        val a = TestBackend.openRoute("FeeCollectionProjectSortDataActivity", "feecollection", mapOf("key_bean" to report))
        // North Park in the list shows the first ranking request was answered before the filter is
        // used.
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("North Park") } }
        while (shadowOf(a).nextStartedActivityForResult != null) Unit // the route's own start is queued first
        // Tapping the scope filter starts the company chooser for a result.
        a.findViewById<View>(R.id.tvScopeFilter).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        val chooser = TestBackend.start(pick.intent)
        TestBackend.waitUntil { TestBackend.layOut(chooser.window.decorView); texts(chooser.window.decorView).contains("Garden Group") }
        // The company's tick takes every project under it.
        val company = TestBackend.lists(chooser.window.decorView).first().findViewHolderForAdapterPosition(0)!!.itemView
        // The tick is llSelect in the row's CompanySelectBinding, so the binding is fetched from
        // the row view in order to click it.
        androidx.databinding.DataBindingUtil.getBinding<com.pelmeza.baseui.binding.CompanySelectBinding>(company)!!.llSelect.performClick()
        (chooser as com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity).mDataBind.confirmText.performClick()
        // Only the level-4 entry p9 comes back, not g1, a1 or z1: confirm returns projects, not
        // the tiers above them.
        assertEquals(listOf("p9"), shadowOf(chooser).resultIntent.getStringArrayListExtra("key_item_list"))
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        // The filter label now counts one chosen project.
        assertEquals("选择项目（1）", a.findViewById<TextView>(R.id.tvScopeFilter).text.toString())
        // The last ranking request must carry p9 in its body; the wait allows for the reload
        // arriving after the result is handled.
        TestBackend.waitUntil { server.requests.last { it.path.endsWith("complete_rate/sort/list") }.body.contains("p9") }
    }

    /** CompanyLevelChooseActivity reopened with a saved project that sits right under an area: confirm hands it back. */
    @Test
    fun companyLevelChooserKeepsASavedProjectAboveTheFourthTier() {
        // Here p9 sits directly under the area a1, with no level-3 city between them, though its
        // own level is still 4.
        val server = TestBackend.signIn()
        server.put("project/tree/data_right", """[{"name":"Garden Group","level":"1","originalId":"g1","children":[{"name":"East","level":"2","originalId":"a1",
            "children":[{"name":"Park Court","level":"4","originalId":"p9"}]}]}]""")
        // open starts the chooser directly with p9 already saved in key_item_list, as a reopened
        // filter would.
        val a = TestBackend.open(com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity::class.java) { putStringArrayListExtra("key_item_list", arrayListOf("p9")) }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Garden Group") }
        // Confirm without any taps: the saved p9 must come back even though no level-3 node lies
        // above it.
        a.mDataBind.confirmText.performClick()
        assertEquals(listOf("p9"), shadowOf(a).resultIntent.getStringArrayListExtra("key_item_list"))
    }

    /** WorkOrderChooseUserActivity (multiple choice): a chosen user hidden by the search text still comes back on confirm. */
    @Test
    fun userChooserReturnsAChosenUserHiddenBySearch() {
        val server = TestBackend.signIn()
        // Two handlers, Lin (s1) and Wu (s2).
        server.put("ticket/order/handler", """[{"id":"u1","staffId":"s1","userId":"u1","staffName":"Lin","staffPhone":"139"},
            {"id":"u2","staffId":"s2","userId":"u2","staffName":"Wu","staffPhone":"138"}]""")
        // The screen is given key_id p1 and singleChoose false, which puts it in multiple choice.
        val a = TestBackend.open(com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity::class.java) { putExtra("key_id", "p1"); putExtra("singleChoose", false) }
        val decor = a.window.decorView
        // Both handlers are bound once two rows show.
        TestBackend.waitUntil { TestBackend.layOut(decor); TestBackend.rows(decor) == 2 }
        val list = TestBackend.lists(decor).first()
        (0..1).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // The search text Wu hides Lin's row before confirm is tapped.
        a.findViewById<android.widget.EditText>(R.id.searchView).setText("Wu")
        a.findViewById<View>(R.id.tvConfirm).performClick()
        @Suppress("UNCHECKED_CAST")
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("data") as ArrayList<com.pelmeza.basecore.entity.WorkOrderHandle>
        // Both staff ids come back in list order, s1 first, though only Wu matched the search.
        assertEquals(listOf("s1", "s2"), chosen.map { it.staffId })
    }

    /** ExpeditingItemDetailActivity: a charge row of the room opens that charge's bill, which shows its yearly groups. */
    @Test
    fun roomChargeRowOpensItsBill() {
        val server = TestBackend.signIn()
        // The room has one charge, f1, whose bill path is pay/h1/bill/f1; the bill is wrapped by
        // page() and groups its months under the title 2026.
        server.put("pay/h1", """{"communityName":"Garden","customerName":"Wang Fang","houseName":"B1-0101","houseCode":"h1","customerVos":[],
            "billIos":[{"fee":120.5,"itemName":"Property fee","itemCode":"f1","startDate":"2026-01","endDate":"2026-03"}]}""")
        server.put("pay/h1/bill/f1", TestBackend.page("""{"title":"2026","billMonthVos":[{"month":"2026-01","total":40.5,"hasChild":true,
            "payTag":{"code":"0","name":"Unpaid"},"feeVos":[{"fee":40.5,"feeName":"Property fee","payTag":{"code":"0","name":"Unpaid"}}]}]}"""))
        // As a row of the pay list opens the room.
        val room = TestBackend.open(com.pelmeza.housekeeper.main.service.expediting.ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h1") }
        TestBackend.waitUntil { texts(room.window.decorView).contains("Wang Fang") }
        // The room screen's first row is the charge row, and clicking it starts the bill screen.
        TestBackend.tapFirstRow(room.window.decorView)
        // The started intent is taken from the room's shadow and started as a real activity.
        val a = TestBackend.start(shadowOf(room).nextStartedActivity)
        // The year group heading shows its title between dashes, so 2026 appears as "- 2026 -".
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("- 2026 -") }
        assertTrue(texts(a.window.decorView).contains("Property fee"))
        // The bill request must ask for page=1; a null query falls back to an empty string.
        assertTrue(server.requests.any { it.path.endsWith("pay/h1/bill/f1") && "page=1" in (it.query ?: "") })
    }

    /** ChooseProjectAndCommunityActivity: the quality point form's community row lists the projects; a project with one community is taken at once. */
    @Test
    fun projectAndCommunityChooserTakesTheOnlyCommunityOfThePickedProject() {
        val server = TestBackend.signIn()
        // Two projects with one community each; the form shows Block A from p1 once it has loaded.
        server.put("project", """[{"projectId":"p1","name":"Garden Court","enabled":true},{"projectId":"p2","name":"Lake View","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"Block A"}]""")
        server.put("project/p2/community", """[{"communityId":"c9","communityName":"Lake A"}]""")
        // As the point list's add button opens the form.
        val form = TestBackend.open(com.taltatix.quality.feature.point.add.AddQualityPointActivity::class.java)
        TestBackend.waitUntil { texts(form.window.decorView).contains("Block A") }
        // srlCommunity is the form's community row; tapping it starts the chooser for a result.
        form.mDataBind.srlCommunity.performClick()
        val chooser = TestBackend.start(shadowOf(form).nextStartedActivityForResult.intent)
        // Tapping Lake View (p2) needs no second step: with one community, c9 comes back at once
        // in the bean.
        val bean = pick(form, chooser, "Lake View").getSerializableExtra("key_bean") as com.pelmeza.basecore.entity.ProjectAndCommunityBean
        assertEquals("c9", bean.communityId)
        // The form then shows Lake A, so the returned bean reached it through pick.
        TestBackend.waitUntil { texts(form.window.decorView).contains("Lake A") }
    }
}
