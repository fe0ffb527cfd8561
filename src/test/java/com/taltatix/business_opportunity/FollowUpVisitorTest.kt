/*
 * Drives the add-follow-up form from start to finish. The test types content, taps the visitor row
 * to open a contact picker fed by the stubbed contact list, taps one name, then submits. The
 * assertions read the recorded progress/add body for the picked contact's id, the typed text and
 * the opportunity id that the starting intent carried under "key_id".
 */
package com.taltatix.business_opportunity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.AddBusinessOpportunityFollowUpRecordActivity
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.business_opportunity.binding.FollowUpVisitBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The add-follow-up form: its visitor row chooses the contact, its submit button sends the visit. */
@RunWith(RobolectricTestRunner::class)
class FollowUpVisitorTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theChosenVisitorAndTheContentAreSent() {
        val server = TestBackend.signIn()
        // Two contacts make the choice matter: tapping "Lin Hua" must send c2, not c1 from the
        // first row.
        server.put("project_life/business_opportunity/contact/list", """[{"id":"c1","contactName":"Gao Yun"},{"id":"c2","contactName":"Lin Hua"}]""")
        server.put("project_life/business_opportunity/progress/add", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the detail's follow-up tab starts it: the opportunity id under "key_id".
        val a = TestBackend.start(Intent(app, AddBusinessOpportunityFollowUpRecordActivity::class.java).putExtra("key_id", "o1")) as FragmentActivity
        val form = DataBindingUtil.getBinding<FollowUpVisitBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Views report zero height until they are measured and laid out, so the height check below
        // depends on this pass.
        TestBackend.layOut(a.window.decorView)
        assertTrue(form.llVisitPerson.height > 0 && form.tvBtn.text.isNotEmpty())
        form.etFollowUpContent.setText("Walked the site with the buyer")
        form.llVisitPerson.performClick()
        // The picker appears as a dialog fragment after the click; waiting for its view makes sure
        // its list exists before the tap.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ContactPickerDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is ContactPickerDialog }
        TestBackend.layOut(dialog.requireView())
        // Taps the row whose text is "Lin Hua" in the first list inside the dialog.
        TestBackend.tap(TestBackend.lists(dialog.requireView()).first(), "Lin Hua")
        assertEquals("Lin Hua", form.tvUserName.text.toString())
        form.tvBtn.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business_opportunity/progress/add") } }
        val sent = TestBackend.sent("business_opportunity/progress/add")
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(sent, sent.contains("\"contactId\":\"c2\"") && sent.contains("Walked the site with the buyer") && sent.contains("\"opportunityId\":\"o1\""))
    }
}
