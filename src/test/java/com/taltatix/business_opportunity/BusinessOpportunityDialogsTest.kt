/*
 * Covers the dialogs on the opportunity screens: the cost list's filter panel, the cost form's
 * follow-up and contact pickers, the create form's permit check and the detail's trend tab. Each
 * test registers response bodies on the signed-in server. It then drives the screen through its
 * views or a picker's listener. Finally it reads the recorded requests for the path, query and
 * body that were sent. The private helpers start the work manager before routing, count a dialog
 * fragment as shown only once its view exists, and open the cost form for opportunity o1.
 */
package com.taltatix.business_opportunity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.business_opportunity.binding.FeeFormBinding
import com.taltatix.business_opportunity.feature.detail.fee.AddBusinessOpportunityFeeRecordActivity
import com.taltatix.business_opportunity.feature.detail.followup.dialog.ContactEditDialog
import com.taltatix.business_opportunity.feature.detail.followup.dialog.ProgressSelectDialog
import com.taltatix.business_opportunity.feature.fee.dialog.FeeFilterDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** The business opportunity dialogs: the cost list's filter, the cost form's pickers, the create form's permit check. */
@RunWith(RobolectricTestRunner::class)
class BusinessOpportunityDialogsTest {

    @get:Rule val koin = StopKoin()

    /**
     * The work manager is started before the route opens the screen; the cast fails if the route
     * leads to an activity that is not a FragmentActivity.
     */
    private fun open(path: String): FragmentActivity {
        TestBackend.startWorkManager()
        return TestBackend.openRoute(path, "business_opportunity") as FragmentActivity
    }

    /**
     * reified lets the is-check test T at run time; a fragment that is attached but has no view
     * yet returns null, so waits on this end only after the dialog's view is created.
     */
    private inline fun <reified T> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?

    @Test
    fun costFilterSendsTheChosenGradeAreaAndDate() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/cost/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityFeeListActivity")
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.shown<FeeFilterDialog>() != null }
        val panel = a.shown<FeeFilterDialog>()!!.mDataBind
        // Child 1 is the second grade tag; the request below is expected to carry it as the grade
        // value "2".
        panel.tagBusinessLevel.getChildAt(1).performClick()
        panel.etAreaMin.setText("100")
        // The date is written to the text view directly instead of through a picker; the check
        // below leaves the startAt value open after the date, so a time part may follow.
        panel.tvStartDate.text = "2026-12-01"
        panel.confirmTv.performClick()
        // The list also sends cost page requests without the filter, so the wait is for one that
        // carries the chosen grade; last then reads the latest request.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("app/cost/page") && it.body.contains("\"grades\":[\"2\"]") } }
        val sent = server.requests.last { it.path.endsWith("app/cost/page") }.body
        assertTrue(sent, sent.contains("\"areaMin\":\"100\"") && sent.contains("\"startAt\":\"2026-12-01"))
    }

    private fun openCostForm(): Pair<FragmentActivity, FeeFormBinding> {
        // Callers that serve extra paths register them on TestBackend.server before this signIn
        // call.
        TestBackend.signIn()
        // As the detail's cost tab starts it: the opportunity id under "key_id".
        val a = TestBackend.open(AddBusinessOpportunityFeeRecordActivity::class.java) { putExtra("key_id", "o1") }
        // The content view's first child is the screen's data-bound root; getBinding gives null if
        // that child is not a binding root, and !! turns that into a failure here.
        return a to DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @Test
    fun costFormTakesTheFollowUpPickedFromTheOpportunitysProgress() {
        TestBackend.server.put("project_life/business_opportunity/progress/page",
            """{"rows":[{"progressId":"p1","progressContent":"Met the owner","createdAt":"2026-11-30 10:00"}],"total":1}""")
        val (a, form) = openCostForm()
        form.followUpRecordLayout.performClick()
        // let yields null rather than 1 while the dialog has no view, so the wait ends only when
        // its list shows the one served progress row.
        TestBackend.waitUntil { a.shown<ProgressSelectDialog>()?.let { TestBackend.rows(it.requireView()) } == 1 }
        assertTrue(TestBackend.server.requests.any { it.path.endsWith("business_opportunity/progress/page") && it.query.contains("opportunityId=o1") })
        TestBackend.tapFirstRow(a.shown<ProgressSelectDialog>()!!.requireView())
        // The picked follow-up is shown by its createdAt value from the served row.
        assertEquals("2026-11-30 10:00", form.followUpRecordText.text.toString())
    }

    @Test
    fun costFormAddsANewContactOnceItHasANameAndPhone() {
        val server = TestBackend.server
        server.put("project_life/business_opportunity/contact/list", """[{"id":"c1","contactName":"Ann Lee"}]""")
        server.put("project_life/business_opportunity/contact/add", "null")
        val (a, form) = openCostForm()
        form.contactPersonLayout.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ContactPickerDialog } }
        // onAddNew is called on the picker's listener directly; it opens the contact edit dialog
        // awaited next.
        a.supportFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().first().listener!!.onAddNew()
        TestBackend.waitUntil { a.shown<ContactEditDialog>() != null }
        val edit = a.shown<ContactEditDialog>()!!.requireView()
        edit.findViewById<View>(R.id.mTvConfirm).performClick()
        // Confirming with an empty name shows this toast and leaves the dialog open, so the same
        // view is filled in below.
        assertEquals("请输入联系人姓名", TestBackend.latestToastText())
        edit.findViewById<EditText>(R.id.mEtContactPerson).setText("Bo Chen")
        edit.findViewById<EditText>(R.id.mEtContactPersonTel).setText("13900000001")
        // The typing takes time: the button drops a second tap within 500 ms.
        Thread.sleep(600)
        edit.findViewById<View>(R.id.mTvConfirm).performClick()
        // The dialog closes once the add is done; single below fails if the first, empty confirm
        // had also sent an add.
        TestBackend.waitUntil { a.shown<ContactEditDialog>() == null }
        val sent = server.requests.single { it.path.endsWith("business_opportunity/contact/add") }
        assertTrue(sent.body, sent.query.contains("opportunityId=o1") && sent.body.contains("\"contactName\":\"Bo Chen\"") && sent.body.contains("13900000001"))
    }

    /** A create form whose permit check names other opportunities shows them with the reason and sends no add. */
    @Test
    fun createFormShowsTheOpportunitiesThatBlockIt() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        server.put("project_life/business_opportunity/permit/list",
            """[{"opportunityId":"o9","opportunityName":"Harbour tower","reportStaffName":"Zhou Min","reason":"Reported by another team"}]""")
        // The form is filled in, so the submit reaches the permit check served above.
        val (c, form) = filledCreateForm()
        DataBindingUtil.getBinding<com.taltatix.business_opportunity.binding.FrameSubmitBinding>(c.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.submitButton.performClick()
        // A local function, so each wait reads the child fragments again; the reason dialog
        // belongs to the form fragment, not to the screen.
        fun reasons() = form.childFragmentManager.fragments.firstOrNull { it is com.taltatix.business_opportunity.feature.dialog.ReasonListDialog && it.view != null }
        TestBackend.waitUntil { reasons()?.let { TestBackend.rows(it.requireView()) } == 1 }
        val shown = texts(reasons()!!.requireView())
        assertTrue(shown.toString(), shown.contains("Reported by another team"))
        val check = server.requests.single { it.path.endsWith("business_opportunity/permit/list") }
        // The check goes out with type=0 in its query and the typed opportunity name in its body;
        // the query is the failure message.
        assertTrue(check.query, check.query.contains("type=0") && check.body.contains("Harbour tower"))
        // A check that names other opportunities stops the flow before any add request.
        assertTrue(server.requests.none { it.path.endsWith("business_opportunity/add") })
    }

    /** The detail opens on its trend tab (as a list row starts it, with "key_id"): the opportunity's trend rows. */
    @Test
    fun detailOpensOnTheTrendOfTheOpportunity() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/detail/o1", """{"opportunityId":"o1","opportunityName":"Harbour tower","opportunityStatus":"1"}""")
        server.put("project_life/business_opportunity/trend/page",
            """{"rows":[{"trendId":"t1","trendName":"Opportunity created","createdName":"Zhou Min","createdAt":"2026-11-30 10:00:00"}],"total":1}""")
        val d = TestBackend.open(com.taltatix.business_opportunity.feature.detail.BusinessOpportunityDetailActivity::class.java) { putExtra("key_id", "o1") }
        // The layout runs inside the wait, so trend rows that arrive after the first pass are
        // bound before their texts are read.
        TestBackend.waitUntil { TestBackend.layOut(d.window.decorView); texts(d.window.decorView).contains("Opportunity created") }
        // texts gives one entry per view, so contains needs an exact match of a whole entry, the
        // prefix included.
        assertTrue(texts(d.window.decorView).contains("操作人：Zhou Min"))
        assertTrue(server.requests.any { it.path.endsWith("business_opportunity/trend/page") && it.query.contains("opportunityId=o1") })
    }
}
