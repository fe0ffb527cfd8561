package com.taltatix.elevator

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.task.detail.ElevatorTaskDetailActivity
import com.taltatix.elevator.task.detail.question.ElevatorChooseQuestionTypeActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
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

/** The item title row and the defect panel's question type of an elevator maintenance task's detail. */
@RunWith(RobolectricTestRunner::class)
class ElevatorItemTitleLayoutTest {

    @get:Rule val koin = StopKoin()

    /** Opened as an equipment row of the task list opens it, with one item "Door closing force". */
    private fun openTask(): Activity {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        server.put("elevator/task/t9/equipment", """[{"equipmentId":"e9","equipmentName":"Lift 9","equipmentNo":"N9","maintenanceStaffId":"s1"}]""")
        server.put("elevator/task/t9/detail", """{"taskId":"t9","planName":"Lift monthly","taskStatus":"1","standardTypeValue":"st9","taskFloorList":[{"floorName":"Car",
            "taskItemList":[{"floorItemId":"f9","itemName":"Door closing force","itemType":"1","result":true}]}]}""")
        val a = TestBackend.open(ElevatorTaskDetailActivity::class.java) {
            putExtra("key_bean", ElevatorTaskDetailPageParam().apply { taskId = "t9"; equipmentId = "e9"; useEquipmentCache = false })
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift monthly" in it } }
        TestBackend.layOut(a.window.decorView)
        return a
    }

    /** The ignore switch sits beside the item's name, not over it. */
    @Test
    fun theSwitchIsBesideTheItemName() {
        val a = openTask()
        val title = TestBackend.all(a.window.decorView, TextView::class.java).first { it.id == R.id.tv_item_title && it.text.toString() == "Door closing force" }
        val row = title.parent as View
        val switch = row.findViewById<View>(R.id.sbt_evaluator_is_normal)
        val t = Rect(); val s = Rect()
        title.getGlobalVisibleRect(t); switch.getGlobalVisibleRect(s)
        assertTrue("$t $s", t.width() > 0 && s.width() > 0)
        assertFalse("switch $s over the name $t", Rect.intersects(t, s))
    }

    /** The defect panel's question type shows in the row the code taps, which opens the question type chooser. */
    @Test
    fun theQuestionTypeRowOpensTheChooser() {
        val a = openTask()
        val type = a.findViewById<TextView>(R.id.tv_question_type)
        val row = type.parent as View
        assertEquals(R.id.ll_choose_question_type, row.id)
        row.performClick()
        assertEquals(ElevatorChooseQuestionTypeActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
    }
}
