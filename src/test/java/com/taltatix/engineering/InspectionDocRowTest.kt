/*
 * Checks that an inspection task opened from the list shows its standard file with a download
 * action. The test signs in, serves one pending task, its equipment and a detail that carries a
 * standardFiles entry, then opens the list route, taps the first row and starts the screen the
 * list launched. The assertions read that screen's views.
 */
package com.taltatix.engineering

import android.view.View
import com.pelmeza.basecore.config.Settings
import com.taltatix.guanjia.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The standard files of an inspection task the PORTAL_TASK tile's list opens. */
@RunWith(RobolectricTestRunner::class)
class InspectionDocRowTest {

    @get:Rule val koin = StopKoin()

    /** A standard file's row shows its name and the download action. */
    @Test
    fun aStandardFileShowsWithItsDownloadAction() {
        // The staff id matches the detail's only handler, so the task opens as the user's own and
        // not read-only.
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        Settings.Account.userId = "udoc1"
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"doc1","planName":"Plan doc1","taskCategory":"1","taskStatus":"1"}"""))
        server.put("patrol/task/doc1/equipment", """[{"equipmentId":"edoc1","equipmentName":"Pump doc1"}]""")
        server.put("patrol/task/doc1/detail", """{"taskId":"doc1","planCategory":"1","taskStatus":"1","taskHandlerList":[{"staffId":"s1"}],
            "standardFiles":[{"fileName":"Pump manual.pdf","url":"http://localhost/m.pdf"}],
            "taskFloorList":[{"floorName":"Floor doc1","pointState":"1","taskItemList":[{"floorItemId":"fd1","itemName":"Item doc1","itemType":"1"}]}]}""")
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        // The row is tapped only once the page has loaded, so the tap lands on a bound task row.
        TestBackend.waitUntil { texts(list.window.decorView).any { "Plan doc1" in it } }
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.shows(a, "Pump manual.pdf")
        val download = a.findViewById<View>(R.id.mTvDownloadFile)
        // The label is read from the string resource, so the check follows whatever text the app
        // ships for the download action.
        assertTrue(download.isShown && texts(download).contains(TestBackend.label(R.string.engineering_download_file)))
    }
}
