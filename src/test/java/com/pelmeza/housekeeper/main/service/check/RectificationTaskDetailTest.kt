/*
 * Walks one rectification item end to end. The list at route RectificationTaskList2Activity is
 * served one row, and a tap on it starts the detail for item i34. The detail loads
 * check/task/correct/i34 and shows its fields, then typed feedback is submitted. The binding is
 * taken from the content view's first child to reach the photo lists and the feedback input, which
 * the shown texts alone cannot check.
 */
package com.pelmeza.housekeeper.main.service.check

import androidx.databinding.DataBindingUtil
import com.pelmeza.housekeeper.databinding.RectificationTaskDetailBinding2
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The rectification task detail, opened from the rectification list's row, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RectificationTaskDetailTest {

    @get:Rule val koin = StopKoin()

    /** The detail shows the whole check record through its binding, its photos included, and the typed feedback is sent. */
    @Test
    fun theDetailShowsTheCheckRecordAndSendsTheFeedback() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/list", """{"rows":[{"taskId":"t1","taskItemId":"i34","businessName":"Broken gate","content":"Fix hinge","correctedStatus":"0"}],"total":1}""")
        server.put("check/task/correct/i34", """{"taskItemId":"i34","content":"Gate hinge loose","finalScore":"6","checkUserName":"Zhou Min",
            "checkResult":"Hinge rusted through","correctedRequirement":"Replace the hinge","handleType":"1","correctedStatus":"0","remark":"",
            "checkPictures":[{"pictureUrl":"http://localhost/a.jpg"},{"pictureUrl":"http://localhost/b.jpg"}],"correctedPictures":[{"pictureUrl":"http://localhost/c.jpg"}]}""")
        // The submit is answered with a JSON null body; the test still expects the screen to
        // finish.
        server.put("check/task/correct/submit", "null")
        val list = TestBackend.openRoute("RectificationTaskList2Activity", "main")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) >= 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        // start launches the intent the row tap queued, so the detail gets the list's extras.
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.waitUntil { texts(a.window.decorView).any { "Hinge rusted through" in it } }
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), listOf("Gate hinge loose", "6", "Zhou Min", "Replace the hinge").all { it in shown })

        // The layout's root is the first child of the content view; !! fails the test if that view
        // has no binding of this type.
        val binding = DataBindingUtil.getBinding<RectificationTaskDetailBinding2>(a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The check photos and the rectification photos are drawn in their lists.
        TestBackend.layOut(a.window.decorView)
        // 2 check pictures and 1 corrected picture in the JSON give these child counts.
        assertEquals(listOf(2, 1), listOf(binding.picRecyclerView.childCount, binding.rectificationPicRecyclerView.childCount))
        binding.rectificationFeedbackInput.setInputText("New hinge fitted")
        binding.submitView.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/correct/submit") } }
        val sent = server.requests.first { it.path.endsWith("check/task/correct/submit") }.body
        // The item id is sent as the JSON string "i34" under taskItemId, next to the typed
        // feedback.
        assertTrue(sent, sent.contains("\"taskItemId\":\"i34\"") && sent.contains("New hinge fitted"))
        TestBackend.waitUntil { a.isFinishing }
    }
}
