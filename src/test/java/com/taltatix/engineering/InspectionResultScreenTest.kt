/*
 * Opens a finished task, status 2, from the list and checks which blocks of its screen show. Its
 * equipment entry carries recordId r35, so the screen loads the record reply. The screen is
 * checked only after that record's project name appears.
 */
package com.taltatix.engineering

import android.view.View
import com.pelmeza.basecore.config.Settings
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** A finished inspection opened from its task row shows its result read-only, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InspectionResultScreenTest {

    @get:Rule val koin = StopKoin()

    /** The record's block and the sent defect answers show; the task's plan block and the defect input do not. */
    @Test
    fun aFinishedRecordShowsItsResultWithoutInputs() {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"t35","planName":"Pump room patrol","taskCategory":"1","taskStatus":"2"}"""))
        server.put("patrol/task/t35/equipment", """[{"equipmentId":"e35","equipmentName":"Pump 3","recordId":"r35"}]""")
        server.put("patrol/task/record/r35", """{"taskId":"t35","planCategory":"1","taskStatus":"2","endAt":"2020-01-01 00:00:00","projectName":"Park Court",
            "taskHandlerList":[{"staffId":"s1"}],"taskFloorList":[{"floorName":"Floor B2","taskItemList":[{"floorItemId":"f35","itemName":"Seal","itemType":"1","result":false}]}]}""")
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        TestBackend.waitUntil { texts(list.window.decorView).any { "Pump room patrol" in it } }
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.shows(a, "Park Court")
        // The four visibilities are collected into one list, so one assertion reports them all.
        // The record block and the question type show, while the plan block and the defect input
        // stay hidden.
        val shown = listOf(R.id.mClrtItem4, R.id.mTvQuestionTypeShow, R.id.mClrtItem1, R.id.mEtInput).map { a.findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, false, false), shown)
    }
}
