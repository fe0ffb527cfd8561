/*
 * Walks the first step of adding a house source: a community search, the room picker's four
 * levels, then the owner's name, relation and phone. It then checks what the next button passes
 * on. The stubs chain by id: each level's answer names the id that the next level's path uses, so
 * tapping the first row at each level leads down to door d1. The test ends by reading the
 * AddHouseSourceParam from the started activity's param extra.
 */
package com.pelmeza.housekeeper.main.service.rental

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmeza.housekeeper.databinding.ActAddHousingSourceBinding
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.add.RoomPickerDialog
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import java.time.Duration

/** The first step of adding a house source: community, room and the owner's contact (its form binds the view model). */
@RunWith(RobolectricTestRunner::class)
class AddHouseSourceFormTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun chosenRoomAndTypedOwnerGoToTheNextStep() {
        val server = TestBackend.signIn()
        // Chain of ids: community c1, building r1, unit u1, floor f1, door d1; each level's
        // postfix follows its name in the building label.
        server.put("zs/community", TestBackend.page("""{"id":"c1","title":"Garden Court","address":"Main St","city":{"name":"Hangzhou"},"district":{"name":"East"}}"""))
        server.put("zs/community/c1/ridgepole", """[{"id":"r1","name":"1","postfix":"幢"}]""")
        server.put("zs/ridgepole/r1/unity", """[{"id":"u1","name":"2","postfix":"单元"}]""")
        server.put("zs/unity/u1/floor", """[{"id":"f1","name":"3","postfix":"层"}]""")
        server.put("zs/floor/f1/door", """[{"id":"d1","name":"301","postfix":""}]""")
        // As the add button of the house-source list opens it.
        val a = TestBackend.open(AddHouseSourceActivity::class.java)
        a.findViewById<EditText>(R.id.et_community).setText("Garden")
        // The search waits 300 ms after the last keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestBackend.waitUntil { TestBackend.rows(a.findViewById(R.id.communityList)) > 0 }
        TestBackend.tapFirstRow(a.findViewById(R.id.communityList))
        // The room picker opened on the chosen community: building, unit, floor, then door.
        val grid = { level: Int -> a.supportFragmentManager.fragments.filterIsInstance<RoomPickerDialog>().firstOrNull()?.view?.let { TestBackend.lists(it)[level] } }
        repeat(4) { level ->
            TestBackend.waitUntil { (grid(level)?.adapter?.itemCount ?: 0) > 0 }
            TestBackend.tapFirstRow(grid(level)!!)
        }
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.tv_buildinginfo).text.isNotEmpty() }
        // The expected label is 1 with 幢, 2 with 单元, 3 with 层, and then 301, whose postfix is
        // empty.
        assertEquals("1幢2单元3层301", a.findViewById<TextView>(R.id.tv_buildinginfo).text.toString())
        a.findViewById<EditText>(R.id.et_contact).setText("Li Ming")
        a.findViewById<TextView>(R.id.et_relation).text = "本人"
        // findBinding on the next button returns the screen's binding, and the phone field is set
        // through it.
        DataBindingUtil.findBinding<ActAddHousingSourceBinding>(a.findViewById(R.id.next))!!.phone.setText("13900000000")
        a.findViewById<TextView>(R.id.next).performClick()
        val param = shadowOf(a).nextStartedActivity.getSerializableExtra("param") as AddHouseSourceParam
        // The door's id d1, not its label 301, is what reaches the next step's param.
        assertEquals(listOf("Li Ming", "13900000000", "本人", "d1"), listOf(param.ownerName, param.mobile, param.relation, param.agencyHouse.doorId))
    }
}
