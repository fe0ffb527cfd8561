/*
 * Drives property-fee, repair-report and shared chooser screens under Robolectric against a
 * scripted backend. Each test signs in through TestBackend, registers canned JSON per path with
 * put, and opens the screen. It then taps views and waits until the expected texts, started
 * intents or request bodies appear. Requests are found in server.requests by path suffix and
 * checked by JSON fragments in their body. Many waits call layOut first so that RecyclerView rows
 * exist before findViewHolderForAdapterPosition reads them.
 */
package com.taltatix.fee_called

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.fee_called.feature.PropertyFeeAskForPaymentActivity
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.feature.feeask.PropertyFeeAskFragment
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.find
import start.TestBackend.root
import start.TestBackend.texts

/** Property-fee and shared baseui jobs run through the screens that host them: the owing-house filter, the bill detail's by-date tab, a house's paid orders, and the shared project, member and area choosers. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledMoreJobsTest {

    /**
     * The JUnit rule is a property so that JUnit applies it around every test in the class.
     */
    @get:Rule val koin = StopKoin()

    /** CHARGE_BILL's "筛选" drawer (PropertyFeeAskFragment): a fee item picked and confirmed reloads the owing houses with it. */
    @Test
    fun owingHouseFilterSendsThePickedFeeItem() {
        // signIn hands back the fake server; the stubs are put before the screen opens so that its
        // first loads find them.
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("pay/v2/called/house/current_year", """{"rows":[{"houseId":"h1","houseName":"3-2-101"}],"total":1}""")
        server.put("fee/item/list", """[{"feeItemId":"f1","feeItemName":"Property fee"},{"feeItemId":"f2","feeItemName":"Water"}]""")
        // The cast gives access to supportFragmentManager, which the drawer lookup below needs.
        val a = TestBackend.open(PropertyFeeAskForPaymentActivity::class.java) { putExtra("type", false) } as FragmentActivity
        // The house name showing means the first owing-house load has come back and been drawn.
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        val filter = a.supportFragmentManager.fragments.first { it is PropertyFeeAskFragment }
        filter.requireView().findViewById<View>(R.id.mClFeeItem).performClick()
        // The dialog is a child fragment of the drawer, and it can be attached before it has a
        // view, so the wait also requires view != null.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
        val dialog = filter.childFragmentManager.fragments.first { it is SearchSelectDialog }.requireView()
        // layOut sizes the dialog so that its list binds rows; without it,
        // findViewHolderForAdapterPosition returns null.
        TestBackend.layOut(dialog)
        // Position 1 is the second stubbed fee item, f2 "Water".
        TestBackend.lists(dialog).first().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.waitUntil { texts(filter.requireView()).contains("Water") }
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        // Matching the body as well as the path makes the wait end only when a load carrying the
        // picked f2 is sent.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/house/current_year") && it.body.contains("\"feeItemId\":\"f2\"") } }
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/house/current_year") }.body
        // The same reload must still carry p1, the only project stubbed, so the fee-item filter is
        // added to the project rather than replacing it.
        assertTrue(sent, sent.contains("\"projectId\":\"p1\""))
    }

    /** The bill detail's second tab "按时间" (BillListFragment) lists the same house's bills by date. */
    @Test
    fun billDetailByDateTabListsTheHouseBills() {
        val server = TestBackend.signIn()
        // One house carries both views: billItemList by fee type and billYearList by year and
        // month. The by-date item is named "Water", so finding that name proves the text came from
        // the by-date tab.
        server.put("pay/v2/called/bill/multi/detail", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,
            "owner":{"userId":"u1","realName":"Li Lei"},"houseUserList":[{"userId":"u1","realName":"Li Lei","phone":"13800001111"}],
            "customerBillList":[{"billItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","amount":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260101-20260131"}]}],
            "billYearList":[{"year":"2026","yearDesc":"2026年","billAmountTotal":"120","chargeSumTotal":"120","monthBillList":[{"month":"3","monthDesc":"3月",
            "billAmountTotal":"120","chargeSumTotal":"120","chargeItemList":[{"chargeItemId":"f1","chargeItemName":"Water","amount":"120","billAmountTotal":"120","chargeSumTotal":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Water","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260301-20260331"}]}]}]}]}]}]""")
        // The query travels as a serializable HouseIdsParams under "key_bean".
        val a = TestBackend.open(HouseCalledBillDetailActivity::class.java) {
            putExtra("key_bean", com.taltatix.fee_called.entity.request.HouseIdsParams().apply {
                houseIds = listOf("h1"); mainHouseId = "h1"; period = "2"; callType = "0" })
        }
        // The single bill of 120.0 shows as "¥120.00", which means the detail has loaded.
        TestBackend.waitUntil { texts(root(a)).contains("¥120.00") }
        // Setting currentItem switches to the second page directly, without tapping its tab.
        find(root(a), androidx.viewpager.widget.ViewPager::class.java)!!.currentItem = 1
        val page = a.supportFragmentManager.fragments.first { it is com.taltatix.fee_called.feature.detail.bill.BillListFragment }.requireView()
        // layOut runs inside the wait so that rows are built as the page's data arrives; the four
        // texts are the year, month, item and bill period.
        TestBackend.waitUntil { TestBackend.layOut(root(a)); texts(page).containsAll(listOf("2026年", "3月", "Water", "20260301-20260331")) }
        // Every positive bill starts checked, so the operation bar sums them; unchecking the month takes them off.
        val bar = androidx.databinding.DataBindingUtil.findBinding<com.taltatix.fee_called.databinding.FeeMainBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.includeOperatorLayout
        assertEquals("¥120.00", bar.tvAmount.text.toString())
        // The second argument of lists asks for nested lists; the one whose adapter is
        // MonthBillAdapter holds the month rows.
        val months = TestBackend.lists(page, true).first { it.adapter is com.taltatix.fee_called.feature.detail.adapter.MonthBillAdapter }
        months.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llTopId).performClick() // the binding's llSelect
        // Unchecking the only month removes its 120 from the total, so the sum falls to "¥0.00".
        TestBackend.waitUntil { bar.tvAmount.text.toString() == "¥0.00" }
    }

    /** A house's detail (as the house list opens it), tab "已缴" (PropertyFeeOrderListFragment): the house's paid orders; a row opens its order. */
    @Test
    fun houseDetailPaidTabListsOrdersAndOpensOne() {
        val server = TestBackend.signIn()
        // The house's projectId p1 is what the paid-history request later sends as PrecinctID.
        server.put("contacts/v2/house/h1", """{"houseId":"h1","houseName":"3-2-101","projectId":"p1"}""")
        server.put("contacts/v2/house/pay/history", """{"rows":[{"orderNo":"o5","orderAmount":88.0,"orderStatus":"1","orderTime":"2026-03-02 10:00:00",
            "chargeItemName":"Property fee","sourceIncome":"APP","payTypeName":"WeChat"}],"total":1}""")
        // A staff member whose menus grant only the paid-fee tab of a house.
        val menus = com.pelmeza.basecore.config.Settings.Account.menuTree
        com.pelmeza.basecore.config.Settings.Account.menuTree = """[{"menuId":"1","name":"已缴","code":"MD_HOUSE_FEE_Y","children":null}]"""
        // The restore sits in finally, so the saved menus come back even if open throws.
        val a = try {
            TestBackend.open(com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity::class.java) { putExtra("houseCode", "h1") }
        } finally { com.pelmeza.basecore.config.Settings.Account.menuTree = menus }
        // A lambda is used because the fragment and its view may appear only after later loads; it
        // yields null until then.
        val page = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderListFragment }?.view }
        // `== true` turns the null of a missing page into "keep waiting".
        TestBackend.waitUntil { page()?.let { TestBackend.layOut(root(a)); texts(it).contains("Property fee") } == true }
        // orderAmount 88.0 is shown as it is, and "WeChat" is the stubbed payTypeName.
        assertTrue(texts(page()!!).toString(), texts(page()!!).containsAll(listOf("88.0", "WeChat")))
        val sent = server.requests.last { it.path.endsWith("contacts/v2/house/pay/history") }.body
        // The body uses the keys HouseID and PrecinctID, filled from the houseCode extra and the
        // house's projectId.
        assertTrue(sent, sent.contains("\"HouseID\":\"h1\"") && sent.contains("\"PrecinctID\":\"p1\""))
        TestBackend.tapFirstRow(page()!!)
        // The order detail is started through the application, so its shadow's nextStartedActivity
        // holds the intent.
        val next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity::class.java.name, next.component!!.className)
        // The order detail receives the house id under KEY_HOUSE_ID.
        assertEquals("h1", next.getStringExtra("KEY_HOUSE_ID"))
    }

    /** The shared project chooser (KQChooseProjectActivity), as the repair report's project row opens it: it lists, searches and returns the pick. */
    @Test
    fun projectChooserSearchesAndReturnsThePick() {
        val server = TestBackend.signIn()
        // Two enabled projects let the search narrow the list to one.
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true},{"projectId":"p2","name":"Lakeside","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        val report = TestBackend.open(com.taltatix.ticket.feature.repair.AddReportActivity::class.java) { putExtra("type", "2"); putExtra("key_state", 0) }
        // The community "North" can only come from project p1's stub, so its presence shows that
        // the first project was chosen and its communities loaded.
        TestBackend.waitUntil { report.mDataBind.chooseCommunityView.secondText == "North" }
        report.mDataBind.chooseProjectView.performClick()
        // Robolectric records the chooser intent without launching it; start then opens it by
        // hand.
        val pick = org.robolectric.Shadows.shadowOf(report).nextStartedActivityForResult
        val a = TestBackend.start(pick.intent)
        TestBackend.waitUntil { TestBackend.layOut(root(a)); texts(root(a)).containsAll(listOf("Garden", "Lakeside")) }
        // "Lake" matches only "Lakeside", so exactly one row is left, as the next check asserts.
        a.findViewById<android.widget.EditText>(R.id.searchView).setText("Lake")
        TestBackend.layOut(root(a))
        assertEquals(1, TestBackend.rows(root(a)))
        TestBackend.tapFirstRow(root(a))
        val result = org.robolectric.Shadows.shadowOf(a)
        assertTrue(a.isFinishing)
        // The pick is returned as a NameAndValueBean under "key_bean", whose value is the
        // projectId.
        val chosen = result.resultIntent.getSerializableExtra("key_bean") as com.pelmeza.basecore.entity.NameAndValueBean
        assertEquals("p2", chosen.value)
        // Back on the form, the picked project replaces the first one and clears its community.
        org.robolectric.Shadows.shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, result.resultIntent)
        TestBackend.waitUntil { report.mDataBind.chooseProjectView.secondText == "Lakeside" }
        assertEquals("", report.mDataBind.chooseCommunityView.secondText)
    }

    /**
     * The repair report as a customer's: a house address with two members opens AddReportChooseMemberDialog, whose pick fills the informant; the member icon opens
     * HouseMemberChooseItemActivity for that house.
     */
    @Test
    fun reportMembersOfTheChosenHouseFillTheInformant() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        // Each member carries a relationType whose name ends up in brackets on the member's row.
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei","phone":"13800000001","relationType":{"name":"业主","value":"1"}},
            {"userId":"u2","realName":"Han Mei","phone":"13800000002","relationType":{"name":"家属","value":"2"}}]""")
        val a = TestBackend.open(com.taltatix.ticket.feature.repair.AddReportActivity::class.java) { putExtra("type", "2"); putExtra("key_state", 0) }
        val form = a.mDataBind
        TestBackend.waitUntil { form.chooseCommunityView.secondText == "North" }
        // State 0 starts as a customer's report (顾客).
        assertEquals("顾客", form.reportPersonTypeView.secondText)
        form.reportAddressView.performClick()
        // The address chooser is not launched; its result is delivered below with a hand-made
        // house whose houseId is h1.
        val addressPick = org.robolectric.Shadows.shadowOf(a).nextStartedActivityForResult
        val house = com.pelmeza.basecore.entity.response.CommunityHouseResponse("b1", "c1", "North", false, "h1", "101", "", "Block 1-101", "p1", "u1")
        // The house goes back under "key_bean", the key the form reads from the result.
        org.robolectric.Shadows.shadowOf(a).receiveResult(addressPick.intent, Activity.RESULT_OK, android.content.Intent().putExtra("key_bean", house))
        val members = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.baseui.comm.house.user.dialog.AddReportChooseMemberDialog }?.view }
        TestBackend.waitUntil { members() != null }
        // Position 1 is the second stubbed member; the lambda lays the dialog out again on each
        // call until that row is bound.
        val second = { TestBackend.layOut(members()!!); TestBackend.lists(members()!!).first { it.adapter != null }.findViewHolderForAdapterPosition(1) }
        TestBackend.waitUntil { second() != null }
        // A row reads as name, phone and the relation name in brackets.
        assertTrue(texts(members()!!).toString(), texts(members()!!).contains("Han Mei 13800000002 (家属)"))
        second()!!.itemView.performClick()
        // The pick fills name and phone at once, so no wait is needed here.
        assertEquals("Han Mei", form.userNameEdit.text.toString())
        assertEquals("13800000002", form.userTelEdit.text.toString())
        // The member icon opens the house's member page (HouseMemberChooseItemActivity) for the same house.
        form.chooseReportUserIcon.performClick()
        val memberPick = org.robolectric.Shadows.shadowOf(a).nextStartedActivityForResult
        assertEquals(com.taltatix.baseui.comm.house.user.HouseMemberChooseItemActivity::class.java.name, memberPick.intent.component!!.className)
        // The member page is opened for the house picked above, passed as "houseCode".
        assertEquals("h1", memberPick.intent.getStringExtra("houseCode"))
    }

    /** The shared area chooser (ChooseAddressDialog), as the business-opportunity filter's region row opens it: province, city and district fill the region the filter sends. */
    @Test
    fun areaChooserFillsTheFilterRegion() {
        val server = TestBackend.signIn()
        // An empty first page is enough, since only the request the filter sends is checked.
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        // Area levels chain by path: children/0 gives the provinces, and each picked areaCode
        // names the next path (11, then 1101).
        server.put("area/children/0", """[{"areaCode":"11","level":1,"name":"Hebei","parentCode":"0"}]""")
        server.put("area/children/11", """[{"areaCode":"1101","level":2,"name":"Shijiazhuang","parentCode":"11"}]""")
        server.put("area/children/1101", """[{"areaCode":"110102","level":3,"name":"Changan","parentCode":"1101"}]""")
        TestBackend.startWorkManager()
        val a = TestBackend.openRoute("BusinessOpportunityListActivity", "business_opportunity") as FragmentActivity
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        // The lambda yields null until the filter fragment exists and has a view.
        val filter = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.business_opportunity.feature.filter.BusinessOpportunityFilterFragment && it.view != null }
            as com.taltatix.business_opportunity.feature.filter.BusinessOpportunityFilterFragment? }
        TestBackend.waitUntil { filter() != null }
        filter()!!.dataBinding.addressText.performClick()
        val dialog = { filter()!!.childFragmentManager.fragments.firstOrNull { it is com.taltatix.baseui.widget.address.ChooseAddressDialog }?.view }
        TestBackend.waitUntil { dialog() != null }
        // tapIn waits until the given list has bound its first row, then taps it; each tap loads
        // the next level from the stubs above.
        fun tapIn(id: Int) {
            val list = dialog()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(id)
            TestBackend.waitUntil { TestBackend.layOut(dialog()!!); list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // Province, city and district must be tapped in this order, because each list is filled
        // only after the level before it is picked.
        tapIn(R.id.gv_province)
        tapIn(R.id.gv_city)
        tapIn(R.id.gv_district)
        // The three picked names are joined by spaces in the filter's address text.
        TestBackend.waitUntil { filter()!!.dataBinding.addressText.text.toString() == "Hebei Shijiazhuang Changan" }
        filter()!!.dataBinding.confirmText.performClick()
        // The confirm has to send all three codes of the chosen chain: 11, 1101 and 110102.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business_opportunity/page") && it.body.contains("\"provinceCode\":\"11\"") && it.body.contains("\"cityCode\":\"1101\"")
            && it.body.contains("\"districtCode\":\"110102\"") } }
    }

    /**
     * State 0 starts as 顾客; tapping the person-type row opens a ListDialog whose second row sets
     * the form to 员工.
     */
    @Test
    fun reportPersonTypeIsPickedFromTheListDialog() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        val a = TestBackend.open(com.taltatix.ticket.feature.repair.AddReportActivity::class.java) { putExtra("type", "2"); putExtra("key_state", 0) }
        val form = a.mDataBind
        TestBackend.waitUntil { form.chooseCommunityView.secondText == "North" }
        form.reportPersonTypeView.performClick()
        val dialog = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.baseui.widget.dialog.ListDialog }?.view }
        TestBackend.waitUntil { dialog() != null }
        TestBackend.layOut(dialog()!!)
        TestBackend.lists(dialog()!!).first { it.adapter != null }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.waitUntil { form.reportPersonTypeView.secondText == "员工" }
    }

    /**
     * The member page loads the house's members from the houseCode extra, and a tapped row returns
     * its userId as "id".
     */
    @Test
    fun houseMemberPageListsTheHousesMembersAndReturnsTheTappedOne() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei","phone":"13800000001"},{"userId":"u2","realName":"Han Mei","phone":"13800000002"}]""")
        val page = TestBackend.open(com.taltatix.baseui.comm.house.user.HouseMemberChooseItemActivity::class.java) { putExtra("houseCode", "h1") }
        // Both stubbed members must show as rows before the tap.
        TestBackend.waitUntil { TestBackend.layOut(page.window.decorView); TestBackend.rows(page.window.decorView) == 2 }
        TestBackend.tapFirstRow(page.window.decorView)
        // The first row is the first stubbed member, so the result carries u1.
        assertEquals("u1", org.robolectric.Shadows.shadowOf(page).resultIntent.getStringExtra("id"))
    }
}
