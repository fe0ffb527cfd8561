/*
 * Opens the company returned-task detail from a stubbed response whose only must-do item is a
 * finished weekly report. The test taps that item's row, then starts the recorded intent by hand.
 * It checks that the report detail shows the values that were sent and shows a toast.
 */
package com.taltatix.feecollection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.report.detail.FeeCollectionCompanyTaskWeekReportDetailActivity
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

/** Fee-collection screens no other test opened, each reached from the screen that starts it. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionScreensTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aFinishedWeeklyReportOpensWhatWasReported() {
        val server = TestBackend.signIn()
        // finish is true, and reportRecordVo carries the content, expected fee and expected date
        // that the report screen is expected to show.
        server.put("company/returned/task/detail/c1", """{"taskId":"c1","taskName":"Mall rent arrears","levelName":"Level 1","processPoint":"0",
            "levelTaskVos":[{"itemValue":"WEEKLY_REPORT","itemName":"周进度汇报","finish":true,"reportRecordVo":{"weekly":"3","content":"Pays next week",
            "expectReturnedFee":"500","expectReturnedDate":"2026-03-27"}}]}""")
        // An empty progress list lets that load finish with nothing to show.
        server.put("company/returned/task/progress/c1", "[]")
        val a = TestBackend.open(FeeCollectionCompanyTaskDetailActivity::class.java) { putExtra("key_id", "c1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("周进度汇报") }
        // The must-do row of the finished weekly report opens the report as sent.
        TestBackend.layOut(a.window.decorView)
        // The walk climbs from the text view up to its ancestor that sits directly in the
        // RecyclerView, which is the item view; first() throws if no such ancestor exists.
        generateSequence(TestBackend.viewWithText(a.window.decorView, "周进度汇报")) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // The start is recorded on the application's shadow; TestBackend.start creates the
        // activity from that intent.
        val r = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(FeeCollectionCompanyTaskWeekReportDetailActivity::class.java, r.javaClass)
        val shown = texts(r.window.decorView)
        // 14 is the character count of "Pays next week"; the fee is matched by prefix only, so any
        // formatting after "500" passes, and all shown texts are printed on failure.
        assertTrue(shown.toString(), shown.containsAll(listOf("Pays next week", "2026-03-27", "14/500")) && shown.any { it.startsWith("500") })
        assertEquals("本周已汇报", TestBackend.latestToastText())
    }
}
