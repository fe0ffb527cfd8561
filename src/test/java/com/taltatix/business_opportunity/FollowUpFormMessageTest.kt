/*
 * Opens the add-follow-up form against a signed-in test backend, leaves the content empty and taps
 * submit. It then checks that a toast asks for content and that no progress/add request reached
 * the recorded server requests.
 */
package com.taltatix.business_opportunity

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.AddBusinessOpportunityFollowUpRecordActivity
import com.taltatix.business_opportunity.binding.FollowUpVisitBinding
import com.pelmeza.housekeeper.AppInitializer
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StopKoin
import start.TestBackend

/** The add-follow-up form's message when the content is left empty. */
@RunWith(RobolectricTestRunner::class)
class FollowUpFormMessageTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun emptyContentIsNamedAndNothingIsSent() {
        val server = TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Initializes the app's dependency container only when no global Koin context exists yet,
        // so an existing context is reused rather than started a second time.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the detail's follow-up tab starts it: the opportunity id under "key_id".
        val a = TestBackend.start(Intent(app, AddBusinessOpportunityFollowUpRecordActivity::class.java).putExtra("key_id", "o1"))
        // The activity's layout is a data-binding root and the first child of the content frame;
        // the non-null assertion fails the test if the view was not inflated through data binding.
        val form = DataBindingUtil.getBinding<FollowUpVisitBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.tvBtn.performClick()
        assertEquals("请输入跟进内容", TestBackend.latestToastText())
        // No progress/add answer is stubbed here, and the check reads the recorded requests, so it
        // proves that the empty form stopped before any send.
        assertTrue(server.requests.none { it.path.endsWith("business_opportunity/progress/add") })
    }
}
