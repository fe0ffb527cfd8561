/*
 * Walks from the opportunity list to a detail whose assists hold one person, switches to the form
 * tab and taps the add-assist button. It checks that the chooser screen is started with the
 * several-person flag. It then starts that screen from the recorded intent and waits for the
 * chooser's chosen-users list to hold the current assist. Tapping that entry must open the edit
 * dialog listing the same person. Robolectric starts no screen by itself, so each recorded intent
 * is passed to TestBackend.start.
 */
package com.taltatix.business_opportunity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.baseui.binding.ChooseUserBinding2
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.baseui.comm.org.dialog.BusinessEditChooseUserDialog
import com.taltatix.business_opportunity.binding.BusinessOpportunityDetailBinding
import com.taltatix.business_opportunity.feature.detail.edit.BusinessOpportunityDetailFragment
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
import start.TestBackend
import start.TestBackend.texts

/** The opportunity form's assist-person button, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssistChooserDialogTest {

    @get:Rule val koin = StopKoin()

    /** It opens the several-person chooser with the current assists; tapping the chosen users opens their edit dialog. */
    @Test
    fun theAssistButtonOpensTheSeveralPersonChooserAndItsChosenUsersDialog() {
        val server = TestBackend.signIn()
        // The signed-in staff id equals the row's reportStaffId, so the account is the
        // opportunity's reporter when the detail loads.
        Settings.Account.staffId = "st1"
        val row = """{"opportunityId":"o34","opportunityName":"Quay house","opportunityStatus":"1","handlerStaffId":"h1","handlerStaffName":"Li Wei",
            "reportStaffId":"st1","reportStaffName":"Zhou Min","assists":[{"assistId":"a1","assistName":"Chen Jing","departmentId":"d1"}]}"""
        // The same row JSON answers both the list page and the detail path for o34, so the tapped
        // row and the loaded detail agree.
        server.put("project_life/business_opportunity/page", """{"rows":[$row],"total":1}""")
        server.put("project_life/business_opportunity/detail/o34", row)
        TestBackend.startWorkManager()
        val list = TestBackend.openRoute("BusinessOpportunityListActivity", "business_opportunity")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) == 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        // The row tap only records an intent, so the detail is started here from the recorded one.
        val d = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as FragmentActivity
        TestBackend.waitUntil { texts(d.window.decorView).any { it.contains("Li Wei") } }
        // Tab 1 is selected only after the detail shows its handler; the form lookup below uses
        // first, which throws if no form fragment is attached by then.
        DataBindingUtil.getBinding<BusinessOpportunityDetailBinding>(d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .tabLayout.getTabAt(1)!!.select()
        val form = d.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityDetailFragment>().first()
        // The assist's name appearing in the form shows that the form has loaded the detail's
        // assists, which it later hands to the chooser.
        TestBackend.waitUntil { texts(form.requireView()).any { it.contains("Chen Jing") } }

        form.requireView().findViewById<View>(R.id.mIvAddAssistantPerson).performClick()
        val intent = shadowOf(d).nextStartedActivity
        assertEquals(BusinessOpportunityOrgListActivity::class.java.name, intent.component!!.className)
        // The default passed is true, so the assertion fails both when the extra is true and when
        // it is absent.
        assertEquals(false, intent.getBooleanExtra("type", true))   // several persons
        val chooser = TestBackend.start(intent) as FragmentActivity
        val binding = DataBindingUtil.getBinding<ChooseUserBinding2>(chooser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // A missing adapter counts as zero items; the wait ends when the chosen list holds the one
        // assist handed over from the form.
        TestBackend.waitUntil { (binding.selectUser.adapter?.itemCount ?: 0) == 1 }
        // Only laid-out positions have view holders, so this layout pass comes before
        // findViewHolderForAdapterPosition, which otherwise returns null.
        TestBackend.layOut(binding.root)
        binding.selectUser.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The edit dialog is a fragment of the chooser; the wait is on its view existing, so
        // requireView below does not throw.
        TestBackend.waitUntil { chooser.supportFragmentManager.fragments.any { it is BusinessEditChooseUserDialog && it.view != null } }
        val dialog = chooser.supportFragmentManager.fragments.first { it is BusinessEditChooseUserDialog }
        // The dialog's texts are the assertion message, so a failure prints what the dialog
        // showed.
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).any { it.contains("Chen Jing") })
    }
}
