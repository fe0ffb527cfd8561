/*
 * Opens the routed charge-record screen against stubbed history rows and uses its
 * RecordFilterFragment to pick both dates. Each date view is found by its hint text, and the
 * confirm of the date dialog that it opens is tapped. After that, the test checks the history
 * request sent by the filter's own confirm. The dialogs are accepted without changing anything, so
 * both dates are expected to be today in yyyy-MM-dd form.
 */
package com.taltatix.fee_called

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltatix.fee_called.feature.record.v2.filter.RecordFilterFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StopKoin
import start.TestBackend
import java.text.SimpleDateFormat
import java.util.Date

/** The charge-record filter's dates and confirm show their words; picking both dates and confirming sends them. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledRecordFilterWordsTest {

    @get:Rule val koin = StopKoin()

    /**
     * A depth-first search returns the first TextView whose hint matches exactly, or null when no
     * view in the tree has that hint.
     */
    private fun withHint(v: View, hint: String): View? = if (v is TextView && v.hint?.toString() == hint) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { withHint(g.getChildAt(it), hint) } }

    @Test
    fun theFilterConfirmSendsThePickedDates() {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/fee/history/page", """{"rows":[{"recordId":"r1","houseName":"3-2-101","billStatus":"0","billType":"3"},
            {"recordId":"r2","houseName":"3-2-102","billStatus":"1","billType":"1"}],"total":2}""")
        val a = TestBackend.openRoute("FeeChargeRecordV2Activity", "fee_called") as FragmentActivity
        // Waiting for both stubbed rows makes sure the first load has finished before the filter
        // is used.
        TestBackend.waitUntil { TestBackend.rows(TestBackend.root(a)) >= 2 }
        val filter = a.supportFragmentManager.fragments.first { it is RecordFilterFragment }.requireView()
        for (hint in listOf("开始日期", "结束日期")) {
            withHint(filter, hint)!!.performClick()
            TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The date dialog's own "确定" accepts its starting date, and that date is checked as
            // today below.
            TestBackend.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
            TestBackend.idle()
        }
        // Clearing the requests first means that any history request found afterwards was sent by
        // the confirm.
        server.clearRequests()
        TestBackend.viewWithText(filter, "确定")!!.performClick()
        // Today is formatted the same way the request is expected to carry it.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/fee/history/page") } }
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/fee/history/page") }.body
        assertTrue(sent, sent.contains("\"startDate\":\"$today\"") && sent.contains("\"endDate\":\"$today\""))
    }
}
