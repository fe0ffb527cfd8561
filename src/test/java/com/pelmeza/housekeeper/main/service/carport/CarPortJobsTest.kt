/*
 * Covers the parking info screen end to end. The backend offers one project p1 with no communities
 * and one slot page row, and the screen is expected to scope its slot request to that first
 * project. It must render slot number, owner, end date cut to the day and the car's plate. The
 * first test then walks search, the car row and the renewal records in order, each next screen
 * being built from the intent the previous one started. The second test checks that an empty
 * project list stops the slot request altogether.
 */
package com.pelmeza.housekeeper.main.service.carport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.carport.detail.CarPortCarDetailActivity
import com.pelmeza.housekeeper.main.service.carport.pay.CarPortPayRecordActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.all
import start.TestBackend.texts

/** Parking info (tile PARKING_INFO): slot list with search, a car's detail, a slot's renewal records. */
@RunWith(RobolectricTestRunner::class)
class CarPortJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun slotListSearchesAndOpensCarDetailAndPayRecords() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[]""")
        // endValidDate carries a time; the screen is expected to show only "2027-03-01".
        server.put("app/park/slot/page", """{"rows":[{"slotId":"sl1","slotNo":"B-017","ownerName":"Wang","endValidDate":"2027-03-01 00:00:00",
            "carVos":[{"licencePlate":"A12345","carBrand":"Volvo","carColor":"Grey"}]}],"total":1}""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(CarPortInfoActivity::class.java, Intent(app, CarPortInfoActivity::class.java)).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("B-017") }
        val shown = texts(a.window.decorView)
        // Passing the collected texts as the message shows everything on screen when an expected
        // value is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("Wang", "2027-03-01", "A12345")))
        // The last slot page request must name projectId p1, the first entry of the project
        // answer.
        assertTrue(server.requests.last { it.path.contains("app/park/slot/page") }.body.contains("\"projectId\":\"p1\""))

        // search: the typed keyword goes out with the scope
        val search = all(a.window.decorView, EditText::class.java).first()
        search.setText("B-01")
        // IME_ACTION_SEARCH stands in for the keyboard's search key, which is what triggers the
        // reload.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyword is sent under "keyWord" together with the project scope.
        TestBackend.waitUntil { server.requests.any { it.body.contains("\"keyWord\":\"B-01\"") } }

        // a car opens its detail
        val cars = all(a.window.decorView, RecyclerView::class.java).first { it.adapter?.javaClass?.simpleName == "CarPortCarInfoAdapter" }
        cars.getChildAt(0).performClick()
        // Robolectric records started activities without launching them, so the test pops the
        // intent and builds the detail itself.
        val detailIntent = shadowOf(a).nextStartedActivity
        assertEquals(CarPortCarDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(CarPortCarDetailActivity::class.java, detailIntent).setup().get()
        // No endpoint is stubbed for the car detail, and its texts are read right after setup.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("A12345", "Volvo", "Grey")))

        // the slot's renewal records
        a.findViewById<View>(R.id.mTvPayRecords).performClick()
        val payIntent = shadowOf(a).nextStartedActivity
        assertEquals(CarPortPayRecordActivity::class.java.name, payIntent.component!!.className)
        // The stub is added before the pay activity is built, since building it starts the load.
        // The path embeds sl1, the slot id from the tapped row.
        server.put("app/park/slot/sl1/renew/record/page", """{"rows":[{"financeId":"F-889","amount":"300.00","realAmount":"280.00"}],"total":1}""")
        val pay = Robolectric.buildActivity(CarPortPayRecordActivity::class.java, payIntent).setup().get()
        TestBackend.waitUntil { texts(pay.window.decorView).contains("F-889") }
        // The paid amount realAmount is shown with a ￥ prefix, not the list price amount 300.00.
        assertTrue(texts(pay.window.decorView).contains("￥280.00"))
    }

    @Test
    fun withoutAProjectNoSlotsAreAskedFor() {
        val server = TestBackend.signIn()
        server.put("project", """[]""")
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(CarPortInfoActivity::class.java, Intent(app, CarPortInfoActivity::class.java)).setup().get()
        // The project request path is compared exactly, leading slash included.
        TestBackend.waitUntil { server.requests.any { it.path == "/project" } }
        // give the empty answer time to reach the screen
        val t = System.currentTimeMillis()
        // Waits for an attached fragment and at least 500 ms, so that a slot request caused by the
        // empty answer would have had time to show up.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.isNotEmpty() && System.currentTimeMillis() - t > 500 }
        // With no project there is nothing to scope by, so no slot page request may be sent.
        assertTrue(server.requests.toString(), server.requests.none { it.path.contains("app/park/slot/page") })
    }
}
