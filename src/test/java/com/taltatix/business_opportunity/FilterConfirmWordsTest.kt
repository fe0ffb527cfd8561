/*
 * These UI tests open three list screens through routes on a test backend and tap each screen's
 * filter button. Each test waits for the filter panel fragment, picks a value and presses 确定, then
 * waits until the fake server has recorded a page request whose JSON body holds that value. Every
 * test signs in and registers an empty page response before it opens the route, so the screen's
 * first load gets an answer.
 */
package com.taltatix.business_opportunity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.business_opportunity.feature.fee.dialog.FeeFilterDialog
import com.taltatix.business_opportunity.feature.filter.BusinessOpportunityFilterFragment
import com.taltatix.business_opportunity.feature.followup.filter.FollowupFilterDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend

/** The filter panels' controls a user finds by their words: confirm (确定) and the hinted pickers. */
@RunWith(RobolectricTestRunner::class)
class FilterConfirmWordsTest {

    @get:Rule val koin = StopKoin()

    /**
     * WorkManager is started before routing, and the cast assumes the route opens a
     * FragmentActivity.
     */
    private fun open(path: String): FragmentActivity {
        TestBackend.startWorkManager()
        return TestBackend.openRoute(path, "business_opportunity") as FragmentActivity
    }


    private inline fun <reified T> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?

    @Test
    fun costFilterConfirmsByItsWord() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/cost/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityFeeListActivity")
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.shown<FeeFilterDialog>() != null }
        val panel = a.shown<FeeFilterDialog>()!!.requireView()
        TestBackend.seen(panel, "开始日期"); TestBackend.seen(panel, "结束日期")
        a.shown<FeeFilterDialog>()!!.mDataBind.tagBusinessLevel.getChildAt(1).performClick()
        TestBackend.seen(panel, "确定").performClick()
        // The match is a substring of the raw JSON text, so the exact spelling "grades":["2"] has
        // to appear in the body.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("app/cost/page") && it.body.contains("\"grades\":[\"2\"]") } }
    }

    @Test
    fun followUpFilterConfirmsByItsWord() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/app/progress/page", """{"rows":[],"total":0}""")
        val a = open("BusinessOpportunityFollowUpListActivity")
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.shown<FollowupFilterDialog>() != null }
        // The same tag index and grade are checked as in the cost filter.
        a.shown<FollowupFilterDialog>()!!.mDataBind.tagBusinessLevel.getChildAt(1).performClick()
        TestBackend.seen(a.shown<FollowupFilterDialog>()!!.requireView(), "确定").performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("app/progress/page") && it.body.contains("\"grades\":[\"2\"]") } }
    }

    @Test
    fun listFilterSendsTheCompanyChosenFromItsHintedRow() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/page", """{"rows":[],"total":0}""")
        server.put("project_life/business_opportunity/company/tree",
            """[{"companyId":"c1","name":"North Co"},{"companyId":"c2","name":"South Co"}]""")
        val a = open("BusinessOpportunityListActivity")
        a.findViewById<View>(R.id.tv_search_right_filter).performClick()
        TestBackend.waitUntil { a.shown<BusinessOpportunityFilterFragment>() != null }
        val panel = a.shown<BusinessOpportunityFilterFragment>()!!
        TestBackend.seen(panel.requireView(), "请选择企业抬头").performClick()
        // The company picker is a child of the filter fragment, so shown() cannot find it.
        TestBackend.waitUntil { panel.childFragmentManager.fragments.any { it is ContactPickerDialog && it.view != null } }
        val picker = panel.childFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().first()
        // The picker's view is laid out before its first list is searched for the row text.
        TestBackend.layOut(picker.requireView())
        TestBackend.tap(TestBackend.lists(picker.requireView()).first(), "South Co")
        TestBackend.seen(panel.requireView(), "确定").performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business_opportunity/page") && it.body.contains("\"companyIds\":[\"c2\"]") } }
    }
}
