/*
 * Drives the opportunity screens under Robolectric, starting them as the router and list rows do.
 * It covers the lists, search pages, filter panels, the detail's tabs and menu, and the create,
 * edit, follow-up, cost and attachment forms. Each test registers response bodies on the signed-in
 * server, acts on views, bindings or picker listeners, then checks recorded requests and shown
 * texts. Intents recorded by a tap are started with TestBackend.start. The shared row and
 * openDetailFromList supply opportunity o1, and filledCreateForm fills the create form for the
 * submit tests.
 */
package com.taltatix.business_opportunity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.AddBusinessOpportunityFollowUpRecordActivity
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.business_opportunity.binding.AddBusinessBinding
import com.taltatix.business_opportunity.binding.BusinessOpportunityDetailBinding
import com.taltatix.business_opportunity.binding.FollowUpVisitBinding
import com.taltatix.business_opportunity.feature.detail.edit.BusinessOpportunityDetailFragment
import com.taltatix.business_opportunity.feature.followup.filter.FollowupFilterDialog
import com.taltatix.business_opportunity.feature.filter.BusinessOpportunityFilterFragment
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Business opportunity jobs, opened as the service grid and the list open them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusinessOpportunityJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Starts the work manager, then routes to a path of the business_opportunity module, passing
     * map as the route's extras when given; the activity is returned without a cast.
     */
    private fun open(path: String, map: Map<String, Any>? = null): Activity {
        TestBackend.startWorkManager()
        return TestBackend.openRoute(path, "business_opportunity", map)
    }

    /**
     * Takes the first list that has an adapter and skips lists not yet set up; a null result
     * counts as zero rows in the waits below.
     */
    private fun list(v: View): RecyclerView? = TestBackend.lists(v).firstOrNull { it.adapter != null }

    @Test
    fun opportunityListShowsRows() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page",
            """{"rows":[{"opportunityId":"o1","opportunityName":"Harbour tower","opportunityStatus":"1","departmentName":"East team"}],"total":1}""")
        val a = open("BusinessOpportunityListActivity")
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Harbour tower") })
    }

    /**
     * One opportunity that serves both as the list page row and as the default detail body. Its
     * reportStaffId st1 matches the staff id openDetailFromList signs in with. Tests derive
     * variants from it by string replacement on its keys.
     */
    private val row = """{"opportunityId":"o1","opportunityName":"Harbour tower","opportunityStatus":"1","departmentId":"d1","departmentName":"East team","handlerStaffId":"h1","handlerStaffName":"Li Wei","reportStaffId":"st1","reportStaffName":"Zhou Min","developerName":"Bay Dev","firstFormatId":"f1","secondFormatId":"f2","businessArea":"1200","businessGrade":"1","latitude":"31.2","longitude":"121.4","roadEast":"E rd","roadWest":"W rd","roadSouth":"S rd","roadNorth":"N rd","provinceCode":"310000"}"""

    /** Opens the list, taps its row and starts the detail screen the row opens. */
    private fun openDetailFromList(detail: String = row): FragmentActivity {
        // The list page always serves the base row while the detail path serves detail, so a
        // variant changes only what the detail loads.
        val server = TestBackend.signIn()
        Settings.Account.staffId = "st1"
        server.put("project_life/business_opportunity/page", """{"rows":[$row],"total":1}""")
        server.put("project_life/business_opportunity/detail/o1", detail)
        val a = open("BusinessOpportunityListActivity")
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        val rv = list(a.window.decorView)!!
        // itemCount can reach 1 before the row's view holder exists, so this second wait is for
        // the holder itself, giving the click a view.
        TestBackend.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The row hands the opportunity id to the detail under key_id; every test built on this
        // helper relies on that extra.
        assertEquals("o1", intent.getStringExtra("key_id"))
        return TestBackend.start(intent) as FragmentActivity
    }

    @Test
    fun rowOpensDetailWithItsPeople() {
        val d = openDetailFromList()
        // The handler's name appears only once the detail has loaded, so it serves as the load
        // signal here and in the tests below.
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        val shown = texts(d.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Harbour tower") } && shown.any { it.contains("Zhou Min") })
    }

    @Test
    fun editedBaseInfoIsSentAsUpdate() {
        val server = TestBackend.server
        val d = openDetailFromList()
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        val detail = DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        detail.tabLayout.getTabAt(1)!!.select()
        val form = d.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        TestBackend.waitUntil { form.view != null }
        val binding = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
        // Waits until the form shows the loaded name, so the edit below replaces it instead of
        // running before the form is filled.
        TestBackend.waitUntil { binding.etProjectName.text.toString() == "Harbour tower" }
        binding.etProjectName.setText("Harbour tower II")
        // The update is served only now; the path carries the opportunity id, and the save must
        // use PUT, as asserted below.
        server.put("project_life/business_opportunity/update/o1", "null")
        // The save button sits on the detail's binding, outside the form fragment.
        detail.tvBtn.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.contains("business_opportunity/update/o1") } }
        val sent = server.requests.first { it.path.contains("business_opportunity/update/o1") }
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("Harbour tower II"))
    }

    /** Saving a record whose handler was left as loaded sends the handler's own department back. */
    @Test
    fun savedRecordKeepsItsHandlersDepartment() {
        val server = TestBackend.server
        // Inserts handlerDepartmentId hd1 just before the handlerStaffId key of the detail body
        // only; the list row keeps the base row without it.
        val d = openDetailFromList(row.replace("\"handlerStaffId\"", "\"handlerDepartmentId\":\"hd1\",\"handlerStaffId\""))
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        val detail = DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        detail.tabLayout.getTabAt(1)!!.select()
        val form = d.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        TestBackend.waitUntil { form.view != null }
        val binding = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
        TestBackend.waitUntil { binding.etProjectName.text.toString() == "Harbour tower" }
        server.put("project_life/business_opportunity/update/o1", "null")
        detail.tvBtn.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.contains("business_opportunity/update/o1") } }
        val sent = server.requests.first { it.path.contains("business_opportunity/update/o1") }.body
        // The handler was left as loaded, so hd1 can only come from the loaded detail.
        assertTrue(sent, sent.contains("\"handlerDepartmentId\":\"hd1\""))
    }

    /** A region picked again on the form with only a province saves no city or district of the earlier one. */
    @Test
    fun formRegionPickedAgainSavesNoEarlierCity() {
        val server = TestBackend.server
        // The detail gains city 310100 and district 310101 under its province; neither may survive
        // the new pick.
        val d = openDetailFromList(row.replace("\"provinceCode\":\"310000\"", "\"provinceCode\":\"310000\",\"cityCode\":\"310100\",\"districtCode\":\"310101\""))
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        val detail = DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        detail.tabLayout.getTabAt(1)!!.select()
        val form = d.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        TestBackend.waitUntil { form.view != null }
        val binding = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
        TestBackend.waitUntil { binding.etProjectName.text.toString() == "Harbour tower" }
        binding.llCity.performClick()
        TestBackend.waitUntil { form.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.address.ChooseAddressDialog } }
        val dialog = form.childFragmentManager.fragments.filterIsInstance<com.taltatix.baseui.widget.address.ChooseAddressDialog>().first()
        // The dialog's confirm listener is private, so it is read by reflection and called
        // directly with one AreaBean, code 12.
        val listener = dialog.javaClass.getDeclaredField("onConfirmClick").apply { isAccessible = true }.get(dialog)
        (listener as com.taltatix.baseui.widget.address.ChooseAddressDialog.OnConfirmListener).onConfirm(listOf(com.pelmeza.basecore.entity.response.AreaBean("12", 1, "Shanxi", "0")))
        server.put("project_life/business_opportunity/update/o1", "null")
        detail.tvBtn.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.contains("business_opportunity/update/o1") } }
        val sent = server.requests.first { it.path.contains("business_opportunity/update/o1") }.body
        // Both earlier codes must be absent from the whole body, not only from their own keys.
        assertTrue(sent, sent.contains("\"provinceCode\":\"12\"") && !sent.contains("310100") && !sent.contains("310101"))
    }

    @Test
    fun feeRecordsListShowsCosts() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/cost/page",
            """{"rows":[{"costId":"c1","costName":"Site survey","costAmount":"850","opportunityName":"Harbour tower","createdName":"Zhou Min"}],"total":1}""")
        val a = open("BusinessOpportunityFeeListActivity")
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        val shown = texts(a.window.decorView)
        // The amount 850 from the served cost row must show somewhere in the list.
        assertTrue(shown.toString(), shown.any { it.contains("850") })
    }

    @Test
    fun feeRowLookDetailOpensItsOpportunity() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/cost/page",
            """{"rows":[{"costId":"c1","costName":"Site survey","costAmount":"850","opportunityId":"o1","opportunityName":"Harbour tower"}],"total":1}""")
        val a = open("BusinessOpportunityFeeListActivity")
        val rv = list(a.window.decorView)!!
        // The layout runs inside the wait, so the first row's holder exists and is bound once the
        // page has arrived.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); rv.findViewHolderForAdapterPosition(0) != null }
        // The row's tv_filter view is the look-detail entry; it starts a screen with the row's
        // opportunityId under key_id.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_filter).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("o1", intent.getStringExtra("key_id"))
    }

    @Test
    fun followUpListShowsRecords() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/progress/page",
            """{"rows":[{"progressId":"p1","progressContent":"Met the owner on site","opportunityName":"Harbour tower"}],"total":1}""")
        val a = open("BusinessOpportunityFollowUpListActivity")
        TestBackend.waitUntil { (list(a.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Met the owner on site") })
    }

    @Test
    fun createFormRefusesWithoutDeveloper() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityListActivity")
        // The list's floating button records the create screen's intent, which is started next.
        a.findViewById<View>(R.id.floating_btn).performClick()
        val c = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as FragmentActivity
        val form = c.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        TestBackend.waitUntil { form.view != null }
        // Only the project name is set, and the developer field stays empty.
        DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!.etProjectName.setText("Harbour tower")
        DataBindingUtil.getBinding<com.taltatix.business_opportunity.binding.FrameSubmitBinding>(c.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.submitButton.performClick()
        // Waits for any toast, then checks that it is the expected one and that no add request
        // went out.
        TestBackend.waitUntil { TestBackend.latestToastText() != null }
        assertEquals("请输入开发商全称", TestBackend.latestToastText())
        assertTrue(server.requests.none { it.path.contains("business_opportunity/add") })
    }

    @Test
    fun detailTabsShowFollowUpsAndCosts() {
        val server = TestBackend.server
        server.put("project_life/business_opportunity/progress/page",
            """{"rows":[{"progressId":"p1","progressContent":"Met the owner on site","createdName":"Zhou Min"}],"total":1}""")
        server.put("project_life/business_opportunity/cost/page",
            """{"rows":[{"costId":"c1","costName":"Site survey","costAmount":"850","createdName":"Zhou Min"}],"total":1}""")
        val d = openDetailFromList()
        val detail = DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        // Tab 2 is checked by the served progress row's text and tab 3 by the served cost row's
        // name.
        detail.tabLayout.getTabAt(2)!!.select()
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Met the owner on site") } }
        detail.tabLayout.getTabAt(3)!!.select()
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Site survey") } }
        // Only the progress request is checked for the opportunity id in its query.
        assertTrue(server.requests.any { it.path.contains("progress/page") && it.query.contains("opportunityId=o1") })
    }

    @Test
    fun searchSendsTheTypedName() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[$row],"total":1}""")
        val a = open("BusinessOpportunityListActivity")
        a.findViewById<View>(R.id.tv_search).performClick()
        val s = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val box = s.findViewById<android.widget.EditText>(R.id.search_view)
        box.setText("Harbour")
        // The search is triggered by the editor's search action, not by the typed text alone.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { (list(s.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        // The typed text goes out as opportunityName in the page body, a partial name and not the
        // full one.
        assertTrue(server.requests.any { it.path.endsWith("business_opportunity/page") && it.body.contains("\"opportunityName\":\"Harbour\"") })
    }

    @Test
    fun followUpFormSendsTheChosenVisitor() {
        val server = TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // GlobalContext.getOrNull() is null when no Koin application is running, and init runs
        // only then.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        server.put("project_life/business_opportunity/contact/list", """[{"id":"c1","contactName":"Ann Lee"}]""")
        server.put("project_life/business_opportunity/progress/add", "null")
        // As the detail's follow-up tab starts it: the opportunity id under "key_id".
        val a = TestBackend.start(Intent(app, AddBusinessOpportunityFollowUpRecordActivity::class.java).putExtra("key_id", "o1")) as FragmentActivity
        val form = DataBindingUtil.getBinding<FollowUpVisitBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.etFollowUpContent.setText("Met the owner on site")
        form.llVisitPerson.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ContactPickerDialog } }
        // The picker's listener is called with value c1, which the form must send as contactId.
        a.supportFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().first().listener!!.onItemSelected(NameAndValueBean("Ann Lee", "c1"))
        form.tvBtn.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business_opportunity/progress/add") } }
        val sent = server.requests.first { it.path.endsWith("business_opportunity/progress/add") }.body
        // The body must hold the chosen contact, the typed content and the id from the key_id
        // extra.
        assertTrue(sent, sent.contains("\"contactId\":\"c1\"") && sent.contains("Met the owner on site") && sent.contains("\"opportunityId\":\"o1\""))
    }

    @Test
    fun followUpFilterSendsTheChosenGrade() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/progress/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityFollowUpListActivity") as FragmentActivity
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is FollowupFilterDialog && it.view != null } }
        val panel = a.supportFragmentManager.fragments.filterIsInstance<FollowupFilterDialog>().first().mDataBind
        // Child 1 of the grade tags is expected to go out as grade "2", as in the cost filter.
        panel.tagBusinessLevel.getChildAt(1).performClick()
        panel.confirmTv.performClick()
        // The wait is the assertion: it ends only when a request with the chosen grade is
        // recorded.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("app/progress/page") && it.body.contains("\"grades\":[\"2\"]") } }
    }

    @Test
    fun filterPanelSendsTheChosenCommonFlag() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityListActivity") as FragmentActivity
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is BusinessOpportunityFilterFragment && it.view != null } }
        val panel = a.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityFilterFragment>().first()
        panel.dataBinding.commonBusinessValueText.performClick()
        TestBackend.waitUntil { panel.childFragmentManager.fragments.any { it is ContactPickerDialog } }
        // Value "1" is picked through the picker's listener; its label must show in the panel, and
        // the value must go out as common true.
        panel.childFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().first().listener!!.onItemSelected(NameAndValueBean("是", "1"))
        assertEquals("是", panel.dataBinding.commonBusinessValueText.text.toString())
        panel.dataBinding.confirmText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business_opportunity/page") && it.body.contains("\"common\":true") } }
    }

    /** A region picked again with only a province sends no city or district of the earlier pick. */
    @Test
    fun filterPanelRegionPickedAgainDropsTheEarlierCity() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityListActivity") as FragmentActivity
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is BusinessOpportunityFilterFragment && it.view != null } }
        val panel = a.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityFilterFragment>().first()
        // Opens the address dialog from the panel and confirms it through its private listener;
        // last takes the newest dialog if an earlier one is still attached.
        fun pick(vararg areas: com.pelmeza.basecore.entity.response.AreaBean) {
            panel.dataBinding.addressText.performClick()
            TestBackend.waitUntil { panel.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.address.ChooseAddressDialog } }
            val dialog = panel.childFragmentManager.fragments.filterIsInstance<com.taltatix.baseui.widget.address.ChooseAddressDialog>().last()
            val listener = dialog.javaClass.getDeclaredField("onConfirmClick").apply { isAccessible = true }.get(dialog)
            (listener as com.taltatix.baseui.widget.address.ChooseAddressDialog.OnConfirmListener).onConfirm(areas.toList())
        }
        // A first pick of three levels with codes 11, 1101 and 110102, then a pick of code 12
        // alone.
        pick(com.pelmeza.basecore.entity.response.AreaBean("11", 1, "Hebei", "0"), com.pelmeza.basecore.entity.response.AreaBean("1101", 2, "Shijiazhuang", "11"),
            com.pelmeza.basecore.entity.response.AreaBean("110102", 3, "Changan", "1101"))
        pick(com.pelmeza.basecore.entity.response.AreaBean("12", 1, "Shanxi", "0"))
        assertEquals("Shanxi", panel.dataBinding.addressText.text.toString())
        panel.dataBinding.confirmText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business_opportunity/page") && it.body.contains("\"provinceCode\":\"12\"") } }
        val sent = server.requests.last { it.path.endsWith("business_opportunity/page") }.body
        // The earlier city and district must go out as explicit nulls, not as the codes from the
        // first pick.
        assertTrue(sent, sent.contains("\"cityCode\":null") && sent.contains("\"districtCode\":null"))
    }

    /** The formats an earlier panel loaded stay in the screen's view model across a turn; the panel built after it opens no picker untapped. */
    @Test
    fun filterPanelRebuiltWithLoadedFormatsOpensNoPickerUntilTapped() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        server.put("project_life/business_opportunity/first_format/list", """[{"formatId":"f1","formatName":"Retail"}]""")
        TestBackend.startWorkManager()
        // build returns the activity controller, so the screen can be recreated; c.get() returns
        // the current activity, the new one after recreate.
        val c = TestBackend.build(com.taltatix.business_opportunity.feature.BusinessOpportunityListActivity::class.java)
        // A panel being removed during recreation is skipped, so after it this finds only the
        // rebuilt panel.
        fun panel() = c.get().supportFragmentManager.fragments.firstOrNull { it is BusinessOpportunityFilterFragment && it.view != null && !it.isRemoving } as BusinessOpportunityFilterFragment?
        fun pickers() = panel()!!.childFragmentManager.fragments.filterIsInstance<com.taltatix.baseui.widget.dialog.SearchSelectDialog>()
        c.get().findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { panel() != null }
        // Tapping the first-format field opens a search picker as a child fragment of the panel.
        panel()!!.dataBinding.firstBusinessTypeValueText.performClick()
        TestBackend.waitUntil { pickers().isNotEmpty() }
        // Recreation keeps the screen's view model and rebuilds its fragments; idle lets the
        // rebuilt screen settle before the filter is opened again.
        c.recreate()
        TestBackend.idle()
        c.get().findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { panel() != null }
        // Runs queued work after the panel appears, so a picker that opened by itself would be
        // counted.
        TestBackend.idle()
        assertEquals(0, pickers().size)
    }

    @Test
    fun followUpListBackButtonClosesTheScreen() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/progress/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityFollowUpListActivity")
        a.findViewById<View>(R.id.back).performClick()
        // The back button finishes the follow-up list.
        assertTrue(a.isFinishing)
    }

    @Test
    fun detailActionMenuDeletesTheOpportunity() {
        val d = openDetailFromList()
        val server = TestBackend.server
        server.put("project_life/business_opportunity/delete/o1", "null")
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        val detail = DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The title's right action opens the operation dialog.
        detail.titleLayout.tvRight.performClick()
        // Filters fragments by the given class and keeps one whose view exists; it returns null
        // while none does.
        fun <T> shown(c: Class<T>) = d.supportFragmentManager.fragments.filterIsInstance(c).firstOrNull { it is androidx.fragment.app.Fragment && it.view != null }
        val ops = com.taltatix.business_opportunity.feature.dialog.OperationDialog::class.java
        TestBackend.waitUntil { shown(ops) != null }
        // The reporter of a group opportunity is offered delete; its confirmation sends it.
        shown(ops)!!.requireView().findViewById<View>(R.id.mTvDel).performClick()
        val confirm = com.taltatix.baseui.widget.dialog.ConfirmDialog2::class.java
        TestBackend.waitUntil { shown(confirm) != null }
        shown(confirm)!!.requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        // The wait is the assertion: it ends only when a DELETE on the opportunity's delete path
        // is recorded.
        TestBackend.waitUntil { server.requests.any { it.method == "DELETE" && it.path.endsWith("business_opportunity/delete/o1") } }
    }

    @Test
    fun formButtonsAddAContactRowAndOpenTheGradePicker() {
        val d = openDetailFromList()
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        val detail = DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        detail.tabLayout.getTabAt(1)!!.select()
        val form = d.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        TestBackend.waitUntil { form.view != null }
        val binding = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
        // Counts rows before the tap, so the check holds for however many contact rows the detail
        // starts with.
        val contacts = binding.rvContactPerson.adapter!!.itemCount
        binding.ivAddContactPerson.performClick()
        assertEquals(contacts + 1, binding.rvContactPerson.adapter!!.itemCount)
        binding.llGrade.performClick()
        // The grade field opens a ContactPickerDialog as a child fragment of the form.
        TestBackend.waitUntil { form.childFragmentManager.fragments.any { it is ContactPickerDialog } }
    }

    @Test
    fun tappingTheSecondContactsDeleteWordKeepsTheFirstForSubmit() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        val (c, form) = filledCreateForm()
        val f = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
        f.ivAddContactPerson.performClick()
        // seen finds the view that shows this text, and the tap on it is what opens the second
        // row.
        TestBackend.seen(c.window.decorView, "添加联系人2").performClick()
        // The layout pass gives the new row's fields width, which shown() below needs.
        TestBackend.layOut(c.window.decorView, bind = true)
        // Matches a TextView by its text, or by its hint when empty, and keeps only shown views
        // with width; the results follow the rows in list order.
        fun shown(word: String) = TestBackend.all(f.rvContactPerson, android.widget.TextView::class.java)
            .filter { (it.text.toString() == word || it.text.isEmpty() && it.hint?.toString() == word) && it.isShown && it.width > 0 }
        // Names and phone numbers are zipped onto the two rows in order, so the second row holds
        // the second contact.
        shown("联系人姓名").zip(listOf("Ann Lee", "Bo Chen")).forEach { (e, t) -> e.text = t }
        shown("联系电话").zip(listOf("13800000001", "13800000002")).forEach { (e, t) -> e.text = t }
        // A finger on the second row's delete word.
        TestBackend.touch(shown("删除联系人")[1])
        // The delete is a touch, not performClick; the wait is for the adapter to drop to one row.
        TestBackend.waitUntil { f.rvContactPerson.adapter!!.itemCount == 1 }
        server.put("project_life/business_opportunity/add", "null")
        TestBackend.seen(c.window.decorView, "提交").performClick()
        TestBackend.waitUntil { c.isFinishing }
        val sent = TestBackend.sent("business_opportunity/add")
        // The kept first contact goes out with its phone, and the deleted second does not.
        assertTrue(sent, "Ann Lee" in sent && "13800000001" in sent && "Bo Chen" !in sent)
    }

    @Test
    fun aContactRowReusedForAnotherContactLeavesTheFirstContactAsTyped() {
        val app = RuntimeEnvironment.getApplication()
        // Works on the adapter alone, with no screen; both contacts are built the same way and
        // differ only by name.
        val first = com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean.newContactUserBean(true).apply { contactName = "Ann Lee" }
        val second = com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean.newContactUserBean(true).apply { contactName = "Bo Chen" }
        val adapter = com.taltatix.business_opportunity.feature.adapter.ContactUserAdapter()
        adapter.setList(listOf(first, second))
        val rv = RecyclerView(app).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app); this.adapter = adapter }
        // One row view, as the list recycles it: shown for the first contact, then for the second.
        val row = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        // Typing after the second bind must change only the second contact; the first keeps the
        // name set before binding.
        row.dataBinding!!.mEtContactPerson.setText("Bo Chen Jr")
        assertEquals("Ann Lee", first.contactName)
        assertEquals("Bo Chen Jr", second.contactName)
    }

    /** Opens a list screen's search page the way its search entry does and searches [name]. */
    private fun searchFrom(list: String, name: String): Activity {
        val a = open(list)
        a.findViewById<View>(R.id.tv_search).performClick()
        val s = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val box = s.findViewById<android.widget.EditText>(R.id.search_view)
        box.setText(name)
        // Returns right after the search action, so callers wait for the results themselves.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        return s
    }

    @Test
    fun feeSearchSendsTheTypedName() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/cost/page",
            """{"rows":[{"costId":"c1","costName":"Site survey","costAmount":"850","opportunityName":"Harbour tower"}],"total":1}""")
        val s = searchFrom("BusinessOpportunityFeeListActivity", "Harbour")
        TestBackend.waitUntil { (list(s.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        assertTrue(server.requests.any { it.path.endsWith("app/cost/page") && it.body.contains("\"opportunityName\":\"Harbour\"") })
        assertTrue(texts(s.window.decorView).any { it.contains("850") })
    }

    @Test
    fun followUpSearchSendsTheTypedName() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/progress/page",
            """{"rows":[{"progressId":"p1","progressContent":"Met the owner on site","opportunityName":"Harbour tower"}],"total":1}""")
        val s = searchFrom("BusinessOpportunityFollowUpListActivity", "Harbour")
        TestBackend.waitUntil { (list(s.window.decorView)?.adapter?.itemCount ?: 0) == 1 }
        assertTrue(server.requests.any { it.path.endsWith("app/progress/page") && it.body.contains("\"opportunityName\":\"Harbour\"") })
        assertTrue(texts(s.window.decorView).any { it.contains("Met the owner on site") })
    }

    @Test
    fun feeRecordFormSendsTheCost() {
        val server = TestBackend.signIn()
        // The cost types come from the dictionary's PROJECT_COST_TYPE entry; its one item has
        // value 2.
        server.put("ticket/dictionary/all",
            """{"PROJECT_COST_TYPE":{"dictionaryId":"d1","code":"PROJECT_COST_TYPE","name":"cost","items":[{"dictionaryItemId":"i1","name":"Survey","value":"2"}]}}""")
        server.put("project_life/business_opportunity/cost/add", "null")
        // As the detail's cost tab starts it (start4): the opportunity id under "key_id".
        val a = TestBackend.open(com.taltatix.business_opportunity.feature.detail.fee.AddBusinessOpportunityFeeRecordActivity::class.java) { putExtra("key_id", "o1") }
        val form = DataBindingUtil.getBinding<com.taltatix.business_opportunity.binding.FeeFormBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.feeNameInput.setText("Site survey")
        form.feeAmountInput.setText("850")
        form.feeDescInput.setText("Drone photos")
        form.dateText.text = "2026-12-01"
        form.submitText.performClick()
        // No cost type chosen yet: the form refuses and sends nothing.
        assertEquals("请选择费用类型", TestBackend.latestToastText())
        form.feeTypeLayout.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ContactPickerDialog } }
        // Value 2 matches the dictionary item, and the form must show that item's name.
        a.supportFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().first().listener!!.onItemSelected(NameAndValueBean("Survey", "2"))
        assertEquals("Survey", form.feeTypeText.text.toString())
        form.submitText.performClick()
        // The screen finishes once the add succeeds, so finishing is the signal that the request
        // has been recorded.
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("business_opportunity/cost/add") }.body
        assertTrue(sent, sent.contains("\"opportunityId\":\"o1\"") && sent.contains("Site survey") && sent.contains("850") && sent.contains("2026-12-01"))
    }

    @Test
    fun attachmentFormAsksForDescriptionThenFile() {
        val server = TestBackend.signIn()
        // As the detail's attachment tab starts it (start3): the opportunity id under "key_id".
        val a = TestBackend.open(com.taltatix.business_opportunity.feature.detail.attachement.AddBusinessOpportunityAttachmentActivity::class.java) { putExtra("key_id", "o1") }
        val form = DataBindingUtil.getBinding<com.taltatix.business_opportunity.binding.AttachmentDescBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.tvBtn.performClick()
        assertEquals("请输入附件描述", TestBackend.latestToastText())
        form.etAttachmentDesc.setText("Site plan")
        form.tvBtn.performClick()
        // The two taps show the checks in order: a description is asked for first, and a file
        // second.
        assertEquals("请选择要上传的附件", TestBackend.latestToastText())
        // Neither refused tap may send a file add.
        assertTrue(server.requests.none { it.path.contains("business_opportunity/file/add") })
    }

    @Test
    fun attachmentFormUploadsTheTakenPictureAndSavesIt() {
        val server = TestBackend.signIn()
        // The upload answer gives the stored file's name, path, size and url, which the save must
        // pass on.
        server.put("ticket/upload", """[{"ext":"jpg","name":"plan.jpg","path":"f/plan.jpg","size":2048,"url":"https://files.test/f/plan.jpg"}]""")
        server.put("project_life/business_opportunity/file/add", "null")
        val app = RuntimeEnvironment.getApplication()
        // Camera, storage and audio permissions are granted up front, so the capture path does not
        // wait on a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)
        val a = TestBackend.open(com.taltatix.business_opportunity.feature.detail.attachement.AddBusinessOpportunityAttachmentActivity::class.java) { putExtra("key_id", "o1") }
        val form = DataBindingUtil.getBinding<com.taltatix.business_opportunity.binding.AttachmentDescBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Position 0 is the add cell; the layout inside the wait binds it.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); form.rvPic.findViewHolderForAdapterPosition(0) != null }
        // The add cell offers capture or gallery; capture opens the camera screen for a result.
        DataBindingUtil.getBinding<com.pelmeza.baseui.binding.TakePicBinding>(form.rvPic.findViewHolderForAdapterPosition(0)!!.itemView)!!.llTakePic.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ContactPickerDialog } }
        a.supportFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().first().listener!!.onItemSelected(NameAndValueBean("拍摄", "1"))
        val camera = shadowOf(a).nextStartedActivityForResult
        // The camera screen belongs to another module, so it is matched by its class name as a
        // string.
        assertEquals("com.taltatix.quality.feature.detail.pic.QualityTakePicActivity", camera.intent.component!!.className)
        // A small file is written to the cache and returned as the camera result under
        // camera_photo.
        val photo = java.io.File(app.cacheDir, "shot.jpg").apply { writeText("photo of the site plan") }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("camera_photo", photo.absolutePath))
        // getPicUrls reaching one entry shows that the result was taken into the picture list.
        TestBackend.waitUntil { (form.rvPic.adapter as com.pelmeza.baseui.tag.WorkOrderPicAdapter).getPicUrls().size == 1 }
        form.etAttachmentDesc.setText("Site plan")
        form.tvBtn.performClick()
        TestBackend.waitUntil { a.isFinishing }
        // The taken picture goes up first, then its stored name, size and url are saved with the description.
        val upload = server.requests.first { it.path.endsWith("ticket/upload") }.body
        // The upload body must hold the file's content and the PROJECT_LIFE value.
        assertTrue(upload.contains("photo of the site plan") && upload.contains("PROJECT_LIFE"))
        val sent = server.requests.first { it.path.endsWith("business_opportunity/file/add") }.body
        assertTrue(sent, sent.contains("\"opportunityId\":\"o1\"") && sent.contains("Site plan") && sent.contains("https://files.test/f/plan.jpg") && sent.contains("plan.jpg"))
    }

    @Test
    fun createFormSendsTheNewOpportunity() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        val (c, form) = filledCreateForm()
        server.put("project_life/business_opportunity/add", "null")
        // The screen's submit, tapped by its word.
        TestBackend.seen(c.window.decorView, "提交").performClick()
        TestBackend.waitUntil { c.isFinishing }
        // single fails if the submit sent the add more than once.
        val sent = server.requests.single { it.path.endsWith("business_opportunity/add") }.body
        // One value from each kind of input: typed names, area, a road, and the department set
        // through the view model.
        for (v in listOf("Harbour tower", "Bay Dev", "\"businessArea\":\"1200\"", "\"roadNorth\":\"N rd\"", "\"departmentId\":\"d1\""))
            assertTrue("$v in $sent", v in sent)
        assertEquals("创建成功", TestBackend.latestToastText())
    }

    @Test
    fun createFormSendsTheSourceOpenedByItsIcon() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        val (c, form) = filledCreateForm()
        val f = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
        // The source stays closed (a shown source would be dropped on submit) until its add icon opens it.
        assertTrue(!f.tvDelSource.isShown && !f.includeAddSource.tvBusinessSource.isShown)
        // The add icon opens the source field; seen then finds that field by its hint, since it is
        // still empty.
        f.ivAddSource.performClick()
        (TestBackend.seen(c.window.decorView, "请输入商机来源") as android.widget.TextView).text = "Agent referral"
        server.put("project_life/business_opportunity/add", "null")
        TestBackend.seen(c.window.decorView, "提交").performClick()
        TestBackend.waitUntil { c.isFinishing }
        val sent = TestBackend.sent("business_opportunity/add")
        assertTrue(sent, "\"opportunitySource\":\"Agent referral\"" in sent)
    }
}

/** Opens the create form from the list's add button and fills it in; gives the screen and the form. */
internal fun filledCreateForm(): Pair<FragmentActivity, BusinessOpportunityDetailFragment> {
    // Callers sign in and serve the page path first; this routes straight to the list without the
    // per-file open helpers.
    val a = TestBackend.openRoute("BusinessOpportunityListActivity", "business_opportunity")
    a.findViewById<View>(R.id.floating_btn).performClick()
    val c = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as FragmentActivity
    val form = c.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
    TestBackend.waitUntil { form.view != null }
    val f = DataBindingUtil.getBinding<AddBusinessBinding>(form.requireView())!!
    f.etProjectName.setText("Harbour tower"); f.etDevelopersName.setText("Bay Dev"); f.tvBusinessArea.setText("1200")
    f.etEastStreet.setText("E rd"); f.etWestStreet.setText("W rd"); f.etSouthStreet.setText("S rd"); f.etNorthStreet.setText("N rd")
    // What the format, grade, status, team, map, region and people pickers set.
    androidx.lifecycle.ViewModelProvider(form)[com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel::class.java]
        .currentOpportunity.value!!.apply {
            firstFormatId = "f1"; secondFormatId = "f2"; businessGrade = "1"; opportunityStatus = "1"; departmentId = "d1"
            latitude = "31.2"; longitude = "121.4"; provinceCode = "310000"; handlerStaffId = "h1"; reportStaffId = "st1"
        }
    // The form is returned with the screen, so callers can reach its binding and child dialogs.
    return c to form
}

