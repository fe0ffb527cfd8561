/*
 * Goes from the opportunity list into a detail with no assists and opens the staff chooser from
 * the form's add-assist button. It then picks two of the department's three staff. The chooser is
 * started for a result, so its result code and intent are read from its shadow. They are handed
 * back to the detail with receiveResult, which passes them on to the form. The test ends by
 * checking that the form shows the two picked names and not the third.
 */
package com.taltatix.business_opportunity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.baseui.binding.ChooseUserBinding2
import com.taltatix.business_opportunity.binding.BusinessOpportunityDetailBinding
import com.taltatix.business_opportunity.feature.detail.edit.BusinessOpportunityDetailFragment
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** Choosing the opportunity's assistants in the staff chooser and bringing them back to the form. */
@RunWith(RobolectricTestRunner::class)
class AssistStaffChoiceTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun twoChosenStaffComeBackToTheForm() {
        val server = TestBackend.signIn()
        // The staff id matches the row's reportStaffId, so the signed-in account is the
        // opportunity's reporter.
        Settings.Account.staffId = "st1"
        val row = """{"opportunityId":"o35","opportunityName":"Pier shop","opportunityStatus":"1","handlerStaffId":"h1","handlerStaffName":"Li Wei",
            "reportStaffId":"st1","reportStaffName":"Zhou Min"}"""
        server.put("project_life/business_opportunity/page", """{"rows":[$row],"total":1}""")
        server.put("project_life/business_opportunity/detail/o35", row)
        // One department holding three staff: only two are tapped, and the third is the negative
        // case checked at the end.
        server.put("contacts/v2/contact/single/list/new", """[{"children":[],"id":"d1","name":"Sales","organizationId":1,"originalId":"d1",
            "staffVos":[{"staffId":"s7","staffName":"Wu Lei","departmentId":"d1"},{"staffId":"s8","staffName":"Sun Li","departmentId":"d1"},
            {"staffId":"s9","staffName":"Ma Tao","departmentId":"d1"}]}]""")
        TestBackend.startWorkManager()
        val list = TestBackend.openRoute("BusinessOpportunityListActivity", "business_opportunity")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) == 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        val d = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as FragmentActivity
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .tabLayout.getTabAt(1)!!.select()
        val form = d.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        TestBackend.waitUntil { form.view != null }

        form.requireView().findViewById<View>(R.id.mIvAddAssistantPerson).performClick()
        // nextStartedActivityForResult keeps the request together with its intent; this same
        // intent object is given to receiveResult later, which matches the result to it.
        val intent = shadowOf(d).nextStartedActivityForResult.intent
        val chooser = TestBackend.start(intent) as FragmentActivity
        val binding = DataBindingUtil.getBinding<ChooseUserBinding2>(chooser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        TestBackend.shows(chooser, "Sales")
        // Tapping the department fills its members list; the wait on a member name keeps the
        // member taps from running before that list loads.
        TestBackend.tap(binding.dept, "Sales")
        TestBackend.shows(chooser, "Sun Li")
        TestBackend.tap(binding.deptMembers, "Wu Lei")
        TestBackend.tap(binding.deptMembers, "Sun Li")
        // The window is laid out after the picks, so the confirm button is measured and placed
        // before it is checked and tapped.
        TestBackend.layOut(chooser.window.decorView)
        assertTrue(binding.confirm.isShown)
        binding.confirm.performClick()
        // Waiting for the chooser to finish means its result code and intent are set before they
        // are read from the shadow.
        TestBackend.waitUntil { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // The finished chooser's result is handed over to the detail here; the detail passes it on
        // to the form, which then shows the picked names.
        shadowOf(d).receiveResult(intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        TestBackend.shows(d, "Sun Li")
        val shown = texts(form.requireView())
        // Both picked names must show and the unpicked third must not; the shown texts are the
        // failure message.
        assertTrue(shown.toString(), "Wu Lei" in shown && "Sun Li" in shown && "Ma Tao" !in shown)
    }
}
