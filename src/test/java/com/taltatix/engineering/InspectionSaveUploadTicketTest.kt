/*
 * Covers three paths on an inspection task opened from the list: saving answers to the local
 * cache, uploading cached item photos on submit, and raising an item's work order. openTask serves
 * the replies, opens the list and the task screen, and keeps the list in a field so a test can
 * later tap its unsent bar. submitted presses submit until the record post is seen and returns
 * that post's body. The photo test writes its cache entry before openTask, so the screen loads the
 * saved answer with its local photo rather than the served bare item.
 */
package com.taltatix.engineering

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.baseui.widget.InspectionInputWithUnitWidget
import com.taltatix.guanjia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts
import java.io.File

/** Saving, photo upload on submit and an item's work order, on the inspection task the PORTAL_TASK tile's list opens. */
@RunWith(RobolectricTestRunner::class)
class InspectionSaveUploadTicketTest {

    @get:Rule val koin = StopKoin()

    /**
     * Set by openTask, and read only after it has run.
     */
    private lateinit var list: Activity

    /** Opens inspection task [id] (equipment "Pump [id]") from the list; its one item is [item]. */
    private fun openTask(id: String, item: String): Activity {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        Settings.Account.userId = "u$id"   // a user of its own: the cache outlives the test
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"$id","planName":"Plan $id","taskCategory":"1","taskStatus":"1"}"""))
        server.put("patrol/task/$id/equipment", """[{"equipmentId":"e$id","equipmentName":"Pump $id"}]""")
        server.put("patrol/task/$id/detail", """{"taskId":"$id","planCategory":"1","taskStatus":"1","taskHandlerList":[{"staffId":"s1"}],
            "taskFloorList":[{"floorName":"Floor $id","pointState":"1","taskItemList":[$item]}]}""")
        // The result reply is kept empty, since the tests read what was sent rather than what came
        // back.
        server.put("patrol/task/record/result", """{"taskId":"$id","taskFloorList":[]}""")
        server.put("patrol/task/record", "\"r$id\"")
        list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        TestBackend.waitUntil { texts(list.window.decorView).any { "Plan $id" in it } }
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.shows(a, "Item $id")
        return a
    }

    private fun submitted(a: Activity): String {
        TestBackend.waitUntil {
            // Clicks again only while no result request has gone out, so a dropped click is
            // retried without a second submit. The loop stops at the record post, whose body is
            // returned.
            if (TestBackend.server.requests.none { it.path.endsWith("patrol/task/record/result") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            TestBackend.server.requests.any { it.path.endsWith("patrol/task/record") }
        }
        return TestBackend.sent("patrol/task/record")
    }

    /** An answered item is saved: the unsent-records list shows it; submitting then posts the record without a failure toast. */
    @Test
    fun aSavedAnswerIsKeptAndTheSubmitIsPosted() {
        val a = openTask("sv1", """{"floorItemId":"fsv1","itemName":"Item sv1","itemType":"3","itemStartRangeValue":"30","itemEndRangeValue":"50","itemUnit":"L"}""")
        TestBackend.find(a.window.decorView, InspectionInputWithUnitWidget::class.java)!!.inputView.apply { requestFocus(); setText("47"); clearFocus() }
        a.findViewById<View>(R.id.mTvSave).performClick()
        // Polls the repo until the cached task for user usv1, task sv1 and equipment esv1 holds
        // the typed value. The bar is tapped only after the save has landed.
        TestBackend.waitUntil {
            runBlocking(Dispatchers.IO) {
                GlobalContext.get().get<EngineerManageTaskRepo>().getTask("usv1", "sv1", "esv1")
            }?.taskJson?.contains("\"value\":\"47\"") == true
        }
        list.findViewById<View>(R.id.mClUnSubmitTask).performClick()
        val cache = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.shows(cache, "Pump sv1")

        val sent = submitted(a)
        // The backslash-star parts let the pattern match value and 47 whether the body's quotes
        // are plain or escaped.
        assertTrue(sent, Regex("""value\\*":\\*"47""").containsMatchIn(sent))
        TestBackend.idle()
        // The toast text is also the failure message. The check fails if the latest toast is the
        // app's generic error text.
        assertFalse(TestBackend.latestToastText(), TestBackend.latestToastText() == "系统异常")
    }

    /** A saved item photo taken on the phone is uploaded on submit, and the record carries its uploaded address. */
    @Test
    fun anItemPhotoIsUploadedAndTheRecordCarriesItsAddress() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "seal.jpg")
        // A real 20 by 20 JPEG is written, so the upload has an existing, decodable file to send.
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Settings.Account.userId = "uph1"
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        runBlocking(Dispatchers.IO) {
            // The entry holds an abnormal answer with a remark, a question type and a locaFile
            // path to the photo. openTask later sets the same user id uph1, so the screen picks
            // this entry up.
            GlobalContext.get().get<EngineerManageTaskRepo>().insert(EngineerManageTaskBean.newInstance("ph1", "eph1", "Pump ph1", "1",
                """{"taskId":"ph1","planCategory":"1","taskStatus":"1","taskHandlerList":[{"staffId":"s1"}],"taskFloorList":[{"floorName":"Floor ph1",
                "pointState":"1","taskItemList":[{"floorItemId":"fph1","itemName":"Item ph1","itemType":"1","result":false,"remark":"Cracked",
                "questionTypeId":"q1","questionTypeName":"Leak","locaFile":["${photo.absolutePath}"]}]}]}""", "uph1", 1, null, "1"))
        }
        val a = openTask("ph1", """{"floorItemId":"fph1","itemName":"Item ph1","itemType":"1"}""")
        // This reply gives the uploaded address that the record must carry in itemFiles.
        TestBackend.server.put("ticket/upload", """[{"url":"https://files.test/seal.jpg"}]""")
        val sent = submitted(a)
        assertTrue(TestBackend.server.requests.any { it.path.endsWith("ticket/upload") })
        // The pattern needs the uploaded address inside the itemFiles array, before its closing
        // bracket.
        assertTrue(sent, Regex(""""itemFiles":\[\{[^\]]*"url":"https://files.test/seal.jpg"""").containsMatchIn(sent))
    }

    /** An abnormal item's work order carries the item's question type, its name and its photo. */
    @Test
    fun anItemsWorkOrderCarriesItsQuestionTypeAndPhoto() {
        val a = openTask("wo1", """{"taskItemId":"ti-wo1","floorItemId":"fwo1","itemName":"Item wo1","itemType":"1","result":false,
            "questionTypeId":"q7","questionTypeName":"Leak","remark":"Dripping","itemFiles":[{"url":"http://localhost/p7.jpg"}]}""")
        TestBackend.server.put("patrol/task/item/ticket", "\"wo7\"")
        // Tapping the question type on this abnormal item sends the ticket request. Its body must
        // carry the question type id, its name and the photo address.
        a.findViewById<View>(R.id.tvQuestionType).performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("patrol/task/item/ticket") } }
        val sent = TestBackend.sent("patrol/task/item/ticket")
        assertTrue(sent, sent.contains("q7") && sent.contains("Leak") && sent.contains("http://localhost/p7.jpg"))
    }
}
