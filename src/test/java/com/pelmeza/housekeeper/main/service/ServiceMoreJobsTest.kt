/*
 * Drives service screens that are normally opened from another screen. Each test signs in,
 * registers JSON answers per request path, opens the screen with the extras its caller passes, and
 * works a filter, picker or dialog inside it. It then checks the query or JSON body of the request
 * that follows, a toast, the started intent or the texts shown. Dialogs are looked up in the
 * fragment manager that shows them and are read only once their view exists. Waits cover
 * asynchronous loads and dialogs, while input validation is checked right after the click.
 */
package com.pelmeza.housekeeper.main.service

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.main.businessfilter.BusinessFilterDialog
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerInformationActivity
import com.pelmeza.housekeeper.main.service.rental.customer.select.RegionSelectDialog
import com.pelmeza.housekeeper.main.service.rental.customer.select.DictionarySelectDialog
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import android.widget.EditText
import android.widget.TextView
import com.pelmeza.housekeeper.main.service.repair.RepairListFragment
import com.pelmeza.housekeeper.main.service.repair.filter.RepairProjectFragment
import com.pelmeza.housekeeper.main.service.check.dialog.ScoreAdjustDialog
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.detail.RectificationCheckDetailActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.ContactsDialogFragment
import com.pelmeza.housekeeper.main.service.rental.housesource.RentalHouseDetailActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.pelmeza.housekeeper.main.service.abnormal.detail.AbnormalUserTaskDetailActivity
import com.pelmeza.housekeeper.main.service.abnormal.dialog.ChooseMemberDialog
import com.pelmeza.housekeeper.main.businessfilter.ScopeFilterDialog
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingPayFragment
import com.pelmeza.housekeeper.main.service.notice.BusinessGuideActivity
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Service jobs reached through a host screen's filter, picker or dialog, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceMoreJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun businessGuideFilterAsksForTheChosenType() {
        val server = TestBackend.signIn()
        server.put("business-guide", """{"total":1,"rows":[{"id":"g1","title":"Move-in guide","detailUrl":"http://127.0.0.1/g/"}]}""")
        // As the all-services banner opens it.
        val a = TestBackend.open(BusinessGuideActivity::class.java) as FragmentActivity
        // After the first, unfiltered load, the filter icon is taken only from the bar's direct
        // children, because findViewById on the activity could return a custom tab's imageRight
        // first.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business-guide") } }
        // The filter icon of the screen's own bar (each custom tab holds a view of that id too).
        val bar = a.findViewById<View>(com.pelmeza.housekeeper.R.id.tabLayout).parent as android.view.ViewGroup
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.id == R.id.imageRight }.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is BusinessFilterDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is BusinessFilterDialog }.requireView()
        val tags = dialog.findViewById<TagFlowLayout>(com.pelmeza.housekeeper.R.id.tagFlowLayout)
        // Picks the second tag; the expected type below is the string-array entry at the same
        // index 1.
        tags.getChildAt(1).performClick()
        dialog.findViewById<View>(com.pelmeza.housekeeper.R.id.tvConfirm).performClick()
        val chosen = a.resources.getStringArray(R.array.business_guide_filter)[1]
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business-guide") && it.query.contains("type=$chosen") } }
    }

    @Test
    fun payFilterTakesTheFirstCommunityOfTheStaffsScope() {
        val server = TestBackend.signIn()
        // One project, whose staffId s1 is what the community lookup must send.
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"}]""")
        server.put("pay", """{"current":1,"limit":20,"pages":1,"total":0,"rows":[]}""")
        // Unlike the other answers, this one is wrapped in a result/code/data envelope.
        server.put("contacts/units", """{"result":true,"code":0,"data":[{"communityCode":"c1","communityName":"East court","buildings":[]}]}""")
        // As the service tile PAY opens it.
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "PAY") } as FragmentActivity
        // The pay list first loads with the only project's code, P1, before any filter is opened.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("/pay") && it.query.contains("companyCode=P1") } }
        val pay = a.supportFragmentManager.fragments.filterIsInstance<ExpeditingPayFragment>().first()
        // The filter opens from the right text of the pay fragment's own title bar.
        pay.mDataBind.includeTitleBar.titleRightTextView.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ScopeFilterDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is ScopeFilterDialog }.requireView()
        // The community row asks for the scope of the project's staff; the first community is taken.
        dialog.findViewById<View>(R.id.mClCommunity).performClick()
        TestBackend.waitUntil { texts(dialog).contains("East court") }
        // The query must be exactly the project's staff id, with no other parameter.
        assertTrue(server.requests.any { it.path.endsWith("contacts/units") && it.query == "yxStaffId=s1" })
        dialog.findViewById<View>(R.id.mTvConfirm).performClick()
        // Confirming without touching the list sends the first community, c1, as communityCode.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("/pay") && it.query.contains("communityCode=c1") } }
    }

    @Test
    fun abnormalTaskBindsTheChosenHouseUser() {
        val server = TestBackend.signIn()
        // The detail loads first; the owner's realName appearing on the page is the signal to go
        // on.
        server.put("owner/abnormal/detail/k1", """{"taskId":"k1","houseInfo":"B1-0101","realName":"Zhao Lei","userType":"1","correctStatus":"1","abnormalDesc":"phone empty"}""")
        // The check answer carries one house user, userId u9, which becomes the only row offered.
        server.put("owner/abnormal/check", """{"check":false,"houseUserVos":[{"realName":"Li Na","relationType":"1","userId":"u9","phone":"13800000000"}]}""")
        // The bind answer is a bare true, which the screen is expected to treat as success.
        server.put("owner/abnormal/bind", "true")
        // As a row of the abnormal-task list opens it.
        val a = TestBackend.open(AbnormalUserTaskDetailActivity::class.java) { putExtra("key_id", "k1") } as FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).contains("Zhao Lei") }
        // Correcting the owner first checks the house; a failed check offers its users to bind.
        a.findViewById<View>(R.id.mLLCorrect).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ChooseMemberDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is ChooseMemberDialog }.requireView()
        TestBackend.tapFirstRow(dialog)
        dialog.findViewById<View>(R.id.mTvConFirm).performClick()
        // The toast text means the bind succeeded; waiting on it ensures the bind request was
        // recorded before it is read.
        TestBackend.waitUntil { TestBackend.latestToastText() == "绑定成功" }
        val bind = server.requests.first { it.path.endsWith("owner/abnormal/bind") }
        // The bind body must pair the chosen user with the task id from the key_id extra.
        assertTrue(bind.body, bind.body.contains("\"userId\":\"u9\"") && bind.body.contains("\"taskId\":\"k1\""))
    }

    @Test
    fun houseContactsListCallableOnesAndDialTheTappedOne() {
        val server = TestBackend.signIn()
        // Two contacts, the first with mobile "0"; both are flagged as viewable, so only the
        // number decides which one is listed.
        server.put("zs/source/3", """{"data":{"id":3,"uuid":"u3","category":"出售","price":"120","priceUnit":"万","assigners":[],"editPics":[],"contacts":[
            {"username":"Qian Hao","mobile":"0","relation":"业主","sex":"先生","type":"1","ifViewMobile":true,"mainNum":true},
            {"username":"Sun Mei","mobile":"13911112222","relation":"家属","sex":"女士","type":"1","ifViewMobile":true,"mainNum":false}]}}""")
        // As a row of the house-source list opens it.
        val a = TestBackend.open(RentalHouseDetailActivity::class.java) { putExtra("id", 3); putExtra("type", "出售") } as FragmentActivity
        // The price and its unit appear joined, as 120 followed by 万, once the detail has loaded.
        TestBackend.waitUntil { texts(a.window.decorView).contains("120万") }
        a.findViewById<View>(com.pelmeza.housekeeper.R.id.tvTelPhone).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ContactsDialogFragment && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is ContactsDialogFragment }.requireView()
        // Laid out so the rows exist for counting and tapping.
        TestBackend.layOut(dialog)
        // The contact without a usable number is left out.
        assertEquals(1, TestBackend.rows(dialog))
        assertTrue(texts(dialog).containsAll(listOf("Sun Mei", "家属")))
        TestBackend.tapFirstRow(dialog)
        // Tapping a contact starts ACTION_DIAL, which opens the dialer with the number filled in
        // and needs no call permission.
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13911112222", dial.dataString)
    }

    @Test
    fun switchingAHouseBackToRentShowsEachSupportingTagOnce() {
        val server = TestBackend.signIn()
        // Category 租售 covers both rent and sale, so the category icon can switch the page between
        // them; two supporting tags come with it.
        server.put("zs/source/3", """{"data":{"id":3,"uuid":"u3","category":"租售","leasePrice":"3000","priceUnit":"元/月","assigners":[],"editPics":[],"contacts":[],
            "supporting":["Wi-Fi","空调"]}}""")
        // As a row of the house-source list opens it.
        val a = TestBackend.open(RentalHouseDetailActivity::class.java) { putExtra("id", 3); putExtra("type", "出租") } as FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).contains("3000元/月") }
        // To sale and back to rent, each switch reloading the detail.
        a.findViewById<View>(R.id.ivCategory).performClick()
        // Waits for the sale-price label, then switches back and waits for the rent-price label.
        TestBackend.waitUntil { texts(a.window.decorView).contains("售价") }
        a.findViewById<View>(R.id.ivCategory).performClick()
        TestBackend.waitUntil { texts(a.window.decorView).contains("租价") }
        val tags = a.findViewById<android.view.ViewGroup>(R.id.flexBoxSupport)
        // An exact list comparison: a tag added again on a reload would make the list longer and
        // fail the test.
        assertEquals(listOf("Wi-Fi", "空调"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun passingARectificationSendsTheAdjustedScoreWithinThePreset() {
        val server = TestBackend.signIn()
        // originalScore 10 is the limit that the adjusted score is checked against in the two
        // confirms below.
        server.put("check/task/correct/i1", """{"taskItemId":"i1","content":"Fix hinge","correctedFeedback":"hinge replaced","correctedStatus":"2","originalScore":"10","score":"6","finalScore":"6","operationName":"","remark":""}""")
        server.put("check/task/correct/pass", "{}")
        // As a row of the rectification-audit list opens it.
        val a = TestBackend.open(RectificationCheckDetailActivity::class.java) { putExtra("key_id", "i1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("hinge replaced") }
        a.mDataBind.tvOperatorPass.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ScoreAdjustDialog && it.view != null } }
        val d = a.supportFragmentManager.fragments.first { it is ScoreAdjustDialog } as ScoreAdjustDialog
        // 12 exceeds the preset 10, so confirm is expected to be refused at once with a toast, and
        // no wait is needed.
        d.mViewBinding.etAdjustedScore.setText("12")
        d.mViewBinding.ciRemark.setInputText("well done")
        d.mViewBinding.tvConfirm.performClick()
        // The toast says the adjusted score may not exceed the preset score.
        assertEquals("调整后得分不能大于预设分值", TestBackend.latestToastText())
        // 8 is within 10, so the same dialog now confirms and the pass request goes out.
        d.mViewBinding.etAdjustedScore.setText("8")
        d.mViewBinding.tvConfirm.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/correct/pass") } }
        val body = server.requests.first { it.path.endsWith("check/task/correct/pass") }.body
        // The score is sent as the JSON string "8", together with the remark and the item id.
        assertTrue(body, body.contains("\"score\":\"8\"") && body.contains("well done") && body.contains("i1"))
    }

    @Test
    fun aScoreOfOnlyADecimalPointAsksForTheScore() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/i1", """{"taskItemId":"i1","content":"Fix hinge","correctedFeedback":"hinge replaced","correctedStatus":"2","originalScore":"10","score":"6","finalScore":"6","operationName":"","remark":""}""")
        val a = TestBackend.open(RectificationCheckDetailActivity::class.java) { putExtra("key_id", "i1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("hinge replaced") }
        a.mDataBind.tvOperatorPass.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ScoreAdjustDialog && it.view != null } }
        val d = a.supportFragmentManager.fragments.first { it is ScoreAdjustDialog } as ScoreAdjustDialog
        // A lone decimal point counts as no score: the toast asks for the adjusted score instead
        // of reporting a range error.
        d.mViewBinding.etAdjustedScore.setText(".")
        d.mViewBinding.ciRemark.setInputText("well done")
        d.mViewBinding.tvConfirm.performClick()
        assertEquals("请填写调整后得分", TestBackend.latestToastText())
    }

    @Test
    fun repairFilterDrawerOpensOnTheDefaultProject() {
        val server = TestBackend.signIn()
        // Two projects; the first, P1 named Garden, is the default, and the second, P2 named
        // Lakeside, is picked later.
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"},{"companyCode":"P2","companyName":"Lakeside","staffId":"s2"}]""")
        server.put("repair", """{"current":1,"limit":10,"pages":1,"total":0,"rows":[]}""")
        // As the service tile REPAIR opens it; the title bar's filter icon opens the project picker drawer.
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "REPAIR") } as FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("/repair") && it.query.contains("companyCode=P1") } }
        val list = a.supportFragmentManager.fragments.filterIsInstance<RepairListFragment>().first()
        // Laid out first so the drawer and its children have measured sizes before the drawer is
        // opened.
        TestBackend.layOut(a.window.decorView)
        list.mDataBind.titleBar.titleRightTextView.performClick()
        val drawer = list.requireView().findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.mDrawerLayout)
        // The drawer slides in over the next frames (a frame scrolls it on).
        TestBackend.waitUntil {
            // Each pass advances the main looper by 50 ms and lets the drawer run one scroll step,
            // repeating until the drawer reports open on the right edge.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            drawer.computeScroll()
            drawer.isDrawerOpen(android.view.Gravity.RIGHT)
        }
        // The drawer holds the project filter, labelled with the first project.
        val filter = list.childFragmentManager.fragments.filterIsInstance<RepairProjectFragment>().first()
        // The filter fragment's view sits in a container whose parent is the drawer itself.
        assertTrue(filter.requireView().parent.parent === drawer)
        assertEquals("Garden", filter.mDataBind.tvProject.text.toString())
        // Choosing another project there asks for that project's repairs.
        filter.mDataBind.mClProject.performClick()
        // The project picker is a SearchSelectDialog shown by the filter fragment, so it is looked
        // up in the filter's child fragment manager.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog && it.view != null } }
        val picker = filter.childFragmentManager.fragments.first { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog }.requireView()
        TestBackend.layOut(picker)
        // The first list with more than one item is the project list; position 1 is the second
        // project, P2.
        TestBackend.lists(picker).first { (it.adapter?.itemCount ?: 0) > 1 }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("/repair") && it.query.contains("companyCode=P2") } }
        // The label follows the choice and now reads the second project's name.
        assertEquals("Lakeside", filter.mDataBind.tvProject.text.toString())
    }

    @Test
    fun newClientTakesTheRegionAndPayWayDialogsChoices() {
        val server = TestBackend.signIn()
        // Two districts; the first row, id 7, is the one chosen below.
        server.put("zs/districts", """[{"id":7,"name":"East"},{"id":8,"name":"West"}]""")
        server.put("zs/client/check-first-phone", """{"statusCode":"0"}""")
        server.put("zs/client", """{"message":"ok"}""")
        // As AddCustomerActivity opens it once the phone check passed.
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; phone = "13900000000"; type = "求购" }
        val a = TestBackend.open(CustomerInformationActivity::class.java) { putExtra("param", param) } as FragmentActivity
        // Fills every min/max range field, giving each pair a minimum below its maximum, such as
        // price 100 to 200.
        mapOf(R.id.minPriceEdt to "100", R.id.maxPriceEdt to "200", R.id.minAreaEdt to "80", R.id.maxAreaEdt to "120",
            R.id.minFloorEdt to "2", R.id.maxFloorEdt to "3", R.id.minRoomEdt to "1", R.id.maxRoomEdt to "2")
            .forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        // The dictionary AddCustomerActivity stored before.
        com.pelmeza.basecore.config.Settings.DICTIONARY.setDictionary("""{"payWay":["全款","按揭"],"ecLeasePayWay":["月付"]}""")
        // Purpose and level are written straight into the input views' content text, skipping
        // their pickers.
        mapOf(R.id.purpose to "住宅", R.id.level to "A")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        a.findViewById<View>(R.id.district).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is RegionSelectDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is RegionSelectDialog }.requireView()
        // The districts load after the dialog opens, so both rows are awaited before tapping.
        TestBackend.waitUntil { TestBackend.rows(dialog) == 2 }
        TestBackend.tapFirstRow(dialog)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("East", a.findViewById<HouseSourceInputView>(R.id.district).getContentView().text.toString())
        // A buyer ("求购") chooses from the purchase pay ways.
        a.findViewById<View>(R.id.payway).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is DictionarySelectDialog && it.view != null } }
        val ways = a.supportFragmentManager.fragments.first { it is DictionarySelectDialog }.requireView()
        TestBackend.layOut(ways)
        // Two rows, matching the length of the payWay list; the lease list has only one entry.
        assertEquals(2, TestBackend.rows(ways))
        // Position 1 is the second pay way, 按揭 (mortgage).
        TestBackend.lists(ways).first { (it.adapter?.itemCount ?: 0) > 1 }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ways.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("按揭", a.findViewById<HouseSourceInputView>(R.id.payway).getContentView().text.toString())
        a.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("zs/client") } }
        val sent = server.requests.first { it.path.endsWith("zs/client") }.body
        // The district id 7 is sent as a one-element list of strings, and the pay way as a
        // one-element list too.
        assertTrue(sent, sent.contains("\"districtId\":[\"7\"]") && sent.contains("\"payWay\":[\"按揭\"]"))
    }
}
