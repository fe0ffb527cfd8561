package com.taltatix.engineering

import android.content.DialogInterface
import android.os.Looper
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceInfoActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import com.pelmeza.housekeeper.main.service.todotask.HomeTodoTaskActivity
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.texts

/** Dialogs no other test names, opened from where the app opens them. */
@RunWith(RobolectricTestRunner::class)
class DialogsReachedTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun roomLayoutWheelsFillTheRoomTypeAndRefuseNoRooms() {
        TestBackend.signIn()
        val a = TestBackend.open(AddHouseSourceInfoActivity::class.java) {
            putExtra("communityName", "Garden Court"); putExtra("param", AddHouseSourceParam())
        }
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<HouseSourceInputView>(R.id.roomType) != null }
        val roomType = a.findViewById<HouseSourceInputView>(R.id.roomType)
        val pick = { rooms: Int, halls: Int, baths: Int ->
            roomType.performClick()
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            val wheels = generateSequence(listOf(d.window!!.decorView)) { level ->
                level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> List(g.childCount) { g.getChildAt(it) } }.orEmpty() }
                    .takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<NumberPicker>().toList()
            listOf(rooms, halls, baths).forEachIndexed { i, n -> wheels[i].value = n }
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(0, 1, 1)
        assertEquals("室 必须大于 0", TestBackend.latestToastText())
        assertEquals("", roomType.getContentView().text.toString())
        pick(3, 2, 1)
        assertEquals("3室2厅1卫", roomType.getContentView().text.toString())
        val house = a.getViewModel<AddHouseSourceViewModel>().param.value!!.agencyHouse
        assertEquals(listOf("3", "2", "1"), listOf(house.room, house.hall, house.toilet))
    }

    @Test
    fun toDoFilterOffersOneBusinessTypeAndResetClearsIt() {
        TestBackend.signIn()
        TestBackend.server.put("todo/v2/page", """{"rows":[],"total":0}""")
        // As the home page's to-do card opens it.
        val todo = TestBackend.open(HomeTodoTaskActivity::class.java)
        todo.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = todo.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val tags = dialog.requireView().findViewById<TagFlowLayout>(R.id.tfl_tags)
        assertEquals(listOf("报事报修", "投诉工单", "订单核销", "工单核查", "核查工单", "整改工单"), texts(tags))
        tags.getChildAt(1).performClick()
        tags.getChildAt(5).performClick()
        assertEquals(setOf(5), tags.selectedList)
        dialog.requireView().findViewById<android.view.View>(R.id.resetTv).performClick()
        assertTrue(tags.selectedList.isEmpty())
        dialog.requireView().findViewById<android.view.View>(R.id.confirmTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(todo.supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
