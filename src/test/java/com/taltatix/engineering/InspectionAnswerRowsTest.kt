package com.taltatix.engineering

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.pelmeza.basecore.config.Settings
import com.taltatix.baseui.widget.InspectionInputWithUnitWidget
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** Inspection items answered on screen (the item rows of the floor list) of an inspection task opened from the PORTAL_TASK tile's list. */
@RunWith(RobolectricTestRunner::class)
class InspectionAnswerRowsTest {

    @get:Rule val koin = StopKoin()

    /** Opens inspection task [id] from the PORTAL_TASK tile's list, on the edit screen; its one item is [item] and [handler] handles it. */
    private fun openTask(id: String, item: String, handler: String = "s1"): Activity {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        Settings.Account.userId = "u$id"
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"$id","planName":"Plan $id","taskCategory":"1","taskStatus":"1"}"""))
        server.put("patrol/task/$id/equipment", """[{"equipmentId":"e$id","equipmentName":"Pump $id"}]""")
        server.put("patrol/task/$id/detail", """{"taskId":"$id","planCategory":"1","taskStatus":"1","taskHandlerList":[{"staffId":"$handler"}],
            "taskFloorList":[{"floorName":"Floor $id","pointState":"1","taskItemList":[$item]}]}""")
        server.put("patrol/task/record/result", """{"taskId":"$id","taskFloorList":[]}""")
        server.put("patrol/task/record", "\"r$id\"")
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        TestBackend.waitUntil { texts(list.window.decorView).any { "Plan $id" in it } }
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.shows(a, "Item $id")
        return a
    }

    private fun type(edit: EditText, text: String) {
        edit.requestFocus()
        edit.setText(text)
        edit.clearFocus()
    }

    /** The record the server is asked to work out carries what was answered on screen. */
    private fun submitted(a: Activity): String {
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("patrol/task/record/result") } }
        return TestBackend.server.requests.first { it.path.endsWith("patrol/task/record/result") }.body
    }

    /** Abnormal is tapped, which opens the abnormal section: a remark is typed, a question type chosen, and all go out. */
    @Test
    fun anItemIsAnsweredAbnormalWithRemarkAndQuestionType() {
        val a = openTask("a1", """{"floorItemId":"fa1","itemName":"Item a1","itemType":"1","itemFiles":[{"url":"http://localhost/p.jpg"}]}""")
        TestBackend.server.put("patrol/task/record/question/list", """[{"id":"q1","name":"Leak"}]""")
        val remark = a.findViewById<EditText>(R.id.tvQuestionAdd)
        assertFalse(remark.isShown)
        a.findViewById<View>(R.id.twoChoiceInputNum).performClick()
        TestBackend.layOut(a.window.decorView)
        type(remark, "Dripping at the seal")
        a.findViewById<View>(R.id.mLLChooseQuestionType).performClick()
        TestBackend.pick(a, TestBackend.start(shadowOf(a).nextStartedActivityForResult.intent), "Leak")
        TestBackend.shows(a, "Leak")
        val sent = submitted(a)
        assertTrue(sent, sent.contains("Dripping at the seal") && sent.contains("q1") && Regex("""result\\*":false""").containsMatchIn(sent))
    }

    /** A yes/no item the server works out still keeps the answer tapped, and it goes out. */
    @Test
    fun aServerWorkedJudgeItemKeepsTheTappedAnswer() {
        val a = openTask("j1", """{"floorItemId":"fj1","itemName":"Item j1","itemType":"1","calculateType":"2"}""")
        a.findViewById<View>(R.id.twoChoiceInput).performClick()
        val sent = submitted(a)
        assertTrue(sent, Regex("""fj1[^}]*result\\*":true""").containsMatchIn(sent))
    }

    /** A value is typed, its tip tells whether it meets the standard, and the value goes out. */
    @Test
    fun aValueIsTypedAndShowsItsTip() {
        val a = openTask("v1", """{"floorItemId":"fv1","itemName":"Item v1","itemType":"3","itemStartRangeValue":"30","itemEndRangeValue":"50","itemUnit":"L"}""")
        type(TestBackend.find(a.window.decorView, InspectionInputWithUnitWidget::class.java)!!.inputView, "40")
        TestBackend.layOut(a.window.decorView)
        assertTrue(a.findViewById<View>(R.id.inputWidgetSuffixSecond).isShown)
        // The row's and the panel's words are Chinese, as the rest of the app.
        listOf("测量值", "符合标准", "其他情况").forEach { TestBackend.seen(a.window.decorView, it) }
        val sent = submitted(a)
        assertTrue(sent, Regex("""value\\*":\\*"40""").containsMatchIn(sent) && Regex("""result\\*":true""").containsMatchIn(sent))
    }

    /** An option of a single-choice item is tapped and its value goes out. */
    @Test
    fun anOptionIsChosen() {
        val a = openTask("c1", """{"floorItemId":"fc1","itemName":"Item c1","itemType":"8","optionText":"Clean,Dirty","optionValue":"1,2","optionAnswer":"1"}""")
        TestBackend.find(a.window.decorView, TagFlowLayout::class.java)!!.getChildAt(0).performClick()
        val sent = submitted(a)
        assertTrue(sent, Regex("""value\\*":\\*"1""").containsMatchIn(sent) && Regex("""result\\*":true""").containsMatchIn(sent))
    }

    /** An abnormal item with its question type, remark and photos reports a work order, and its row then links to it. */
    @Test
    fun anAbnormalItemReportsAWorkOrder() {
        val a = openTask("w1", """{"taskItemId":"ti-w1","floorItemId":"fw1","itemName":"Item w1","itemType":"2","itemValue":"40","value":"55",
            "result":false,"questionTypeId":"q1","questionTypeName":"Leak","remark":"Dripping","itemFiles":[{"url":"http://localhost/p.jpg"}]}""")
        TestBackend.server.put("patrol/task/item/ticket", "\"wo1\"")
        a.findViewById<View>(R.id.tvQuestionType).performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("patrol/task/item/ticket") } }
        assertTrue(TestBackend.sent("patrol/task/item/ticket").contains("ti-w1"))
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); a.findViewById<View>(R.id.tvQuestionDesc).isShown }
    }

    /** A task another staff member handles shows its answers read-only, with nothing to answer with. */
    @Test
    fun anotherHandlersTaskShowsItsAnswersReadOnly() {
        val a = openTask("r1", """{"floorItemId":"fr1","itemName":"Item r1","itemType":"2","itemValue":"40","itemUnit":"L","value":"55","result":false,"questionTypeName":"Leak",
            "remark":"Dripping"}""", handler = "s2")
        TestBackend.shows(a, "Dripping")
        assertTrue(texts(a.window.decorView).any { "55L" in it && "Leak" in it })
        assertFalse(a.findViewById<View>(R.id.inputWidget).isShown)
    }
}
