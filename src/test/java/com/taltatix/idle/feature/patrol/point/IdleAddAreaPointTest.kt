/*
 * Fills in the add area / add point form and checks what it submits, starting from the house
 * patrol detail as a user would. The detail helper serves a task with one area and a line
 * dictionary with a single item. It opens the detail by route and waits for the one area row. The
 * form helper builds the form from the detail's start-for-result intent and keeps that intent in
 * asked, so the form's result can be delivered back to the detail.
 */
package com.taltatix.idle.feature.patrol.point

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.idle.R
import com.taltatix.idle.feature.patrol.detail.PatrolAreaAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend

/** The add area / add point form, opened from the house patrol detail as its buttons open it, filled on screen. */
@RunWith(RobolectricTestRunner::class)
class IdleAddAreaPointTest {

    @get:Rule val koin = StopKoin()

    /**
     * The dictionary's SERVICE_QUALITY_LINE group has one item, 保洁 with value L1, so every line
     * pick below gets that line.
     */
    private fun detail(): FragmentActivity {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", """{"taskId":"t1","houseId":"h1","houseName":"3-1-201","status":"0","taskItemVos":[
            {"taskItemId":"i1","pointId":"p1","areaId":"a1","areaName":"客厅","pointName":"墙面"}]}""")
        server.put("ticket/dictionary/all", """{"SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"SQL","name":"条线",
            "items":[{"dictionaryItemId":"l1","name":"保洁","value":"L1"}]}}""")
        val a = TestBackend.openRoute("IdleHousePatrolDetailActivity", "idle",
            mapOf("key_id" to "t1", "key_house_id" to "h1", "key_use_cache" to false)) as FragmentActivity
        TestBackend.waitUntil { a.findViewById<RecyclerView>(R.id.rvTaskItem).adapter?.itemCount == 1 }
        TestBackend.layOut(a.window.decorView)
        return a
    }

    /** The form the detail asked for, started as the system would start it. */
    private lateinit var asked: android.content.Intent

    private fun form(from: Activity): IdleAddAreaPointActivity {
        val next = shadowOf(from).nextStartedActivityForResult
        asked = next.intent
        assertEquals(IdleAddAreaPointActivity::class.java.name, next.intent.component!!.className)
        // setup().visible() takes the form through its lifecycle and attaches its window, so its
        // rows can be laid out and tapped.
        return Robolectric.buildActivity(IdleAddAreaPointActivity::class.java, next.intent).setup().visible().get()
    }

    /** Fills point row [i]: its name, its type (tapped by word) and its line (picked from the line dialog). */
    private fun fillRow(a: IdleAddAreaPointActivity, i: Int, name: String, type: String) {
        // The layout pass comes first so that row i has a view holder, including a row just added
        // by "添加一项".
        TestBackend.layOut(a.window.decorView)
        val row = a.mDataBind.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
        row.findViewById<EditText>(R.id.et_point).setText(name)
        TestBackend.viewWithText(row, type)!!.performClick()
        row.findViewById<View>(R.id.tv_line).performClick()
        // The line dialog opens on the form's own fragment manager, and its first entry is chosen.
        TestBackend.pickFirst(a.supportFragmentManager)
    }

    @Test
    fun newAreaWithTwoPointsIsSentAndJoinsTheDetail() {
        val d = detail()
        d.findViewById<View>(R.id.tvAddNewArea).performClick()
        val a = form(d)
        // The submit answer is registered only after the form opens, because the form has not sent
        // anything yet; it returns area a3 with two points.
        TestBackend.server.put("idle/area/points", """{"taskId":"t1","houseId":"h1","areaId":"a3","areaName":"卧室",
            "points":[{"pointId":"p7","pointName":"床"},{"pointId":"p8","pointName":"衣柜"}]}""")
        a.mDataBind.etArea.setText("卧室")
        // The expected body below shows that "单选项" is sent as resultType "1" and "录入值" as
        // resultType "2".
        fillRow(a, 0, "床", "单选项")
        TestBackend.viewWithText(a.window.decorView, "添加一项")!!.performClick()
        fillRow(a, 1, "衣柜", "录入值")
        TestBackend.viewWithText(a.window.decorView, "提交")!!.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = TestBackend.sent("idle/area/points")
        // Each expected fragment holds several keys in a fixed order, so the check also depends on
        // how the body's fields are ordered.
        assertTrue(sent, listOf("\"areaName\":\"卧室\"", "\"taskId\":\"t1\"", "\"houseId\":\"h1\"",
            "\"lineName\":\"保洁\",\"lineValue\":\"L1\",\"pointName\":\"床\",\"resultType\":\"1\"",
            "\"lineName\":\"保洁\",\"lineValue\":\"L1\",\"pointName\":\"衣柜\",\"resultType\":\"2\"").all { it in sent })
        // The form's result goes back to the detail, whose list gains the area.
        shadowOf(d).receiveResult(asked, shadowOf(a).resultCode, shadowOf(a).resultIntent)
        TestBackend.waitUntil { (d.findViewById<RecyclerView>(R.id.rvTaskItem).adapter as PatrolAreaAdapter).data.any { it.areaId == "a3" } }
    }

    @Test
    fun formRecreatedAfterALinePickOpensNoPicker() {
        val d = detail()
        d.findViewById<View>(R.id.tvAddNewArea).performClick()
        // The controller is kept, rather than only the activity, so that recreate can be called on
        // it; asked is not set in this test.
        val c = Robolectric.buildActivity(IdleAddAreaPointActivity::class.java, shadowOf(d).nextStartedActivityForResult.intent).setup().visible()
        fillRow(c.get(), 0, "床", "单选项")
        // Turning the phone: the new form keeps the loaded lines and has its one row again.
        c.recreate()
        TestBackend.idle()
        // After recreation and idling, the form must hold no DialogFragment, which means no line
        // picker reopened.
        assertTrue(c.get().supportFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
    }

    @Test
    fun pointAddedToAnAreaIsSentWithThatArea() {
        val d = detail()
        d.findViewById<RecyclerView>(R.id.rvTaskItem).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.mTvAddNewPoint).performClick()
        val a = form(d)
        TestBackend.server.put("idle/area/points", """{"taskId":"t1","houseId":"h1","areaId":"a1","areaName":"客厅","points":[{"pointId":"p9","pointName":"地板"}]}""")
        // When adding to an existing area, the area field comes filled with 客厅 and cannot be
        // edited.
        assertTrue(!a.mDataBind.etArea.isEnabled && a.mDataBind.etArea.text.toString() == "客厅")
        fillRow(a, 0, "地板", "单选项")
        TestBackend.viewWithText(a.window.decorView, "提交")!!.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = TestBackend.sent("idle/area/points")
        // The sent body must carry the existing area's id a1 together with the new point and its
        // line value.
        assertTrue(sent, listOf("\"areaId\":\"a1\"", "\"pointName\":\"地板\"", "\"lineValue\":\"L1\"").all { it in sent })
    }
}
