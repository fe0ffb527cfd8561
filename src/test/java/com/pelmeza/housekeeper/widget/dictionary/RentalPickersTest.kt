/*
 * Tests the rental forms' dictionary pickers, from choosing a value on screen to what the form
 * sends or returns. HouseSourcePicker keeps the dictionary in a shared field, so each test clears
 * it or sets it first. For the screens that load it themselves, the test waits until the field is
 * filled before any wheel pick. Each test then fills fields, picks values with
 * TestBackend.pickOnWheel and presses next or save. It asserts that the chosen values appear in
 * the body sent to zs/client or zs/source, or in the param handed back as the activity result.
 */
package com.pelmeza.housekeeper.widget.dictionary

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.UtilsFileProvider
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.entity.response.Dictionary
import com.pelmeza.housekeeper.main.service.rental.customer.add.CustomerMoreInformationActivity
import com.google.gson.Gson
import com.pelmeza.housekeeper.main.service.rental.customer.add.AddCustomerActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.add.AddHouseSourceInfoActivity
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The rental forms' dictionary pickers: each row offers the dictionary list of its field. */
@RunWith(RobolectricTestRunner::class)
class RentalPickersTest {

    @get:Rule val koin = StopKoin()

    /**
     * The keys match the picker fields, and every value picked in the tests below is drawn from
     * these lists.
     */
    private val dictionary = """{"type":["求购","求租"],"clientStatus":["有效","无效"],"clientComeFrom":["Walk-in","Referral"],
        "category":["出售","出租"],"sourceComeFrom":["Owner call","Street sign"],"seeHouseTime":["Weekends"],"ownerRelation":["本人"],
        "communityType":["住宅","公寓"],"clientTags":["急切","全款","学区房","地铁房"]}"""

    @Test
    fun customerIsSentWithTheChosenTradeTypeAndSource() {
        val server = TestBackend.signIn()
        server.put("zs/dictionary", dictionary)
        server.put("zs/client/check-phone", """{"message":"ok"}""")
        server.put("zs/client/check-first-phone", """{"statusCode":"0"}""")
        server.put("zs/client", """{"message":"ok"}""")
        // The dictionary field outlives a test, so it is cleared here. That way the wait below
        // depends on this screen's own load.
        HouseSourcePicker.dictionary = null
        // As the customer list's add button opens it.
        val a = TestBackend.open(AddCustomerActivity::class.java)
        TestBackend.waitUntil { HouseSourcePicker.dictionary?.type != null }
        a.findViewById<AppCompatEditText>(R.id.customerName).setText("Zhao Lei")
        a.findViewById<HouseSourceInputView>(R.id.relation).getContentView().text = "本人"
        a.findViewById<HouseSourceInputView>(R.id.phone).getContentView().text = "13900000000"
        // Wheel picks come only after the dictionary wait, because the wheels offer what the
        // dictionary holds.
        TestBackend.pickOnWheel(a, R.id.deal, "求购")
        TestBackend.pickOnWheel(a, R.id.source, "Referral")
        a.findViewById<TextView>(R.id.next).performClick()
        lateinit var next: Intent
        // Next starts the wishes screen asynchronously. The started intent is captured when it
        // appears and then launched as a real activity.
        TestBackend.waitUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        // The customer's wishes, as on the next screen.
        val info = TestBackend.start(next)
        // The ranges and input rows of the wishes screen are filled before its next is pressed. Of
        // the resulting post, only type and comeFrom are checked.
        mapOf(R.id.minPriceEdt to "100", R.id.maxPriceEdt to "200", R.id.minAreaEdt to "80", R.id.maxAreaEdt to "120",
            R.id.minFloorEdt to "2", R.id.maxFloorEdt to "3", R.id.minRoomEdt to "1", R.id.maxRoomEdt to "2")
            .forEach { (id, v) -> info.findViewById<EditText>(id).setText(v) }
        mapOf(R.id.district to "East", R.id.purpose to "住宅", R.id.level to "A", R.id.payway to "全款")
            .forEach { (id, v) -> info.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        info.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("zs/client") } }
        val sent = server.requests.first { it.path.endsWith("zs/client") }.body
        // The deal-row pick goes out as type, and the source-row pick goes out as comeFrom.
        assertTrue(sent, sent.contains("\"type\":\"求购\"") && sent.contains("\"comeFrom\":\"Referral\""))
    }

    @Test
    fun moreInformationReturnsTheChosenPropertyTypeAndState() {
        TestBackend.signIn()
        // The dictionary AddCustomerActivity loaded before.
        HouseSourcePicker.setDictionary(Gson().fromJson(dictionary, Dictionary::class.java))
        val param = AddClientBodyParam().apply { name = "Zhao Lei"; phone = "13900000000"; type = "求购" }
        // As CustomerInformationActivity's "more" entry opens it.
        val a = TestBackend.open(CustomerMoreInformationActivity::class.java) { putExtra("param", param) }
        TestBackend.pickOnWheel(a, R.id.property, "公寓")
        TestBackend.pickOnWheel(a, R.id.state, "无效")
        a.findViewById<TextView>(R.id.next).performClick()
        // The screen returns the same param class as a Serializable extra, with the two picks
        // written into communityType and clientStatus.
        val back = shadowOf(a).resultIntent.getSerializableExtra("param") as AddClientBodyParam
        assertEquals("公寓" to "无效", back.communityType to back.clientStatus)
    }

    @Test
    fun savedHouseSourceCarriesTheChosenTradeTypeAndSourceAndClosesTheAddScreen() {
        val server = TestBackend.signIn()
        server.put("zs/dictionary", dictionary)
        server.put("zs/source", """{"message":"ok"}""")
        HouseSourcePicker.dictionary = null
        // The app's content providers start with it on a phone (Robolectric starts none): the utility
        // library's keeps the list of open screens that the save closes.
        Robolectric.setupContentProvider(UtilsFileProvider::class.java)
        // As the house-source list's add button opens it; it loads the dictionary.
        val add = TestBackend.open(AddHouseSourceActivity::class.java)
        TestBackend.waitUntil { HouseSourcePicker.dictionary?.sourceComeFrom != null }
        // What its next button hands on for a chosen house.
        val a = TestBackend.start(Intent(add, AddHouseSourceInfoActivity::class.java).putExtra("communityName", "Garden Court")
            .putExtra("houseInfo", "1-1-101").putExtra("param", AddHouseSourceParam().apply { agencyHouse.room = "2" }))
        TestBackend.layOut(a.window.decorView)
        // The first step's input rows are looked up only after a layout pass and a wait.
        TestBackend.waitUntil { a.findViewById<HouseSourceInputView>(R.id.roomType) != null }
        mapOf(R.id.roomType to "2室1厅1卫", R.id.area to "88", R.id.purpose to "住宅")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        // Going to the second step shows the page with the category, source, price and save
        // fields. The wait looks for saveTv inside the ViewPager.
        a.findViewById<TextView>(R.id.tvSecondStep).performClick()
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<ViewPager>(R.id.viewPager).findViewById<TextView>(R.id.saveTv) != null }
        TestBackend.pickOnWheel(a, R.id.category, "出租")
        TestBackend.pickOnWheel(a, R.id.comeFrom, "Street sign")
        mapOf(R.id.leasePrice to "3000", R.id.lowLeasePrice to "2800", R.id.rentalPayWay to "月付", R.id.leaseStatus to "空置")
            .forEach { (id, v) -> a.findViewById<HouseSourceInputView>(id).getContentView().text = v }
        a.findViewById<TextView>(R.id.saveTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("zs/source") } }
        val sent = server.requests.first { it.path.endsWith("zs/source") }.body
        assertTrue(sent, sent.contains("\"category\":\"出租\"") && sent.contains("\"comeFrom\":\"Street sign\""))
        // Both the info screen and the add screen beneath it must finish after the save request.
        TestBackend.waitUntil { a.isFinishing && add.isFinishing }
    }
}
