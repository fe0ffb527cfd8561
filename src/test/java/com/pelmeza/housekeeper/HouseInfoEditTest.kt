/*
 * Exercises the house-info editor the way the house detail opens it, with only a house code as the
 * extra. openEditor registers the detail answer for code h1 and launches the activity. It waits
 * until the name row shows the fetched house, then taps the title bar's right-hand action before
 * handing the screen to the test. The global dictionary maps stored values to shown names: rows
 * display names, and the update PUT sends values. The save goes to the path of the house's houseId
 * (hid1), not its code (h1). Each test registers that PUT answer itself, and then checks either
 * the sent body or the refusal toast.
 */
package com.pelmeza.housekeeper

import android.content.Intent
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.communication.contacts.house.EditHouseInfoActivity
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.github.gzuliyujiang.wheelview.widget.WheelView
import start.TestBackend

/** House info editing, opened as the house detail's base-info row opens it (house code). */
@RunWith(RobolectricTestRunner::class)
class HouseInfoEditTest {

    @Before
    fun start() {
        TestBackend.signIn()
        // The menu tree holds the house-update menu code before init runs.
        Settings.Account.menuTree = """[{"menuId":"9","name":"Edit house","code":"MD_HOUSE_UPDATE"}]"""
        // Format values F1 and F2 map to the names Residence and Shop, and usage value U1 maps to
        // Own use. The tests expect the names on screen and the values in the PUT body.
        Settings.Account.globalDictionary = """{
            "HOUSE_FORMAT":{"dictionaryId":"1","code":"HOUSE_FORMAT","name":"Format","items":[{"dictionaryItemId":"11","name":"Residence","value":"F1"},{"dictionaryItemId":"12","name":"Shop","value":"F2"}]},
            "HOUSE_USAGE":{"dictionaryId":"2","code":"HOUSE_USAGE","name":"Usage","items":[{"dictionaryItemId":"21","name":"Own use","value":"U1"}]}}"""
        AppInitializer.init(RuntimeEnvironment.getApplication())
    }

    @get:Rule val koin = StopKoin()

    private fun openEditor(house: String): EditHouseInfoActivity {
        // Sent as a whole envelope: the house's own "code" would otherwise be taken for the envelope's.
        TestBackend.server.put("contacts/v2/house/h1", """{"result":true,"code":0,"message":"ok","data":$house}""")
        val app = RuntimeEnvironment.getApplication()
        // The activity is launched through an Intent with the houseCode extra, as the detail row
        // does, and is made visible so that clicks and dialogs work.
        val edit = Robolectric.buildActivity(EditHouseInfoActivity::class.java,
            Intent(app, EditHouseInfoActivity::class.java).putExtra("houseCode", "h1")).setup().visible().get()
        // Every fixture names the house "101", so this wait means the detail answer has been bound
        // to the form.
        TestBackend.waitUntil { row(edit, R.id.mViewName).getContentViewText() == "101" }
        // The title bar's right-hand action is tapped before any test edits or saves.
        edit.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight().performClick()
        return edit
    }

    private fun row(edit: EditHouseInfoActivity, id: Int) = edit.findViewById<HouseSourceInputView>(id)

    @Test
    fun theFormShowsTheHouseAndSendsTheChangedArea() {
        val server = TestBackend.server
        // The PUT is registered under the houseId path, while the fetch used the house code h1.
        server.put("contacts/v2/house/hid1", "true")
        val edit = openEditor("""{"houseId":"hid1","code":"A-101","name":"101","format":"F1","usage":"U1",
            "areaCover":"90","areaBilling":"88"}""")
        assertEquals("Residence", row(edit, R.id.mHsivFormat).getContentViewText())
        assertEquals("Own use", row(edit, R.id.mHsivUsage).getContentViewText())
        assertEquals("88", row(edit, R.id.mViewAreaBilling).getContentViewText())

        // The billing area is changed from the fetched 88 to 99. Cover area, name, format and
        // usage are left as fetched.
        row(edit, R.id.mViewAreaBilling).getContentView().text = "99"
        edit.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path == "/contacts/v2/house/hid1" } }
        // Spaces are stripped so the contains checks do not depend on how the JSON is spaced. The
        // first PUT is the only save the test makes.
        val sent = server.requests.first { it.method == "PUT" }.body.replace(" ", "")
        // The unchanged fields are checked as well, because the whole form is sent, not only the
        // edited value.
        assertTrue(sent, listOf("\"areaBilling\":\"99\"", "\"areaCover\":\"90\"", "\"name\":\"101\"", "\"format\":\"F1\"", "\"usage\":\"U1\"")
            .all { sent.contains(it) })
        // After a successful save the activity finishes, and the success toast is the last toast
        // shown.
        TestBackend.waitUntil { edit.isFinishing }
        assertEquals("成功", TestBackend.latestToastText())
    }

    @Test
    fun theFormatRowOpensItsPickerAndThePickedFormatIsSent() {
        val server = TestBackend.server
        server.put("contacts/v2/house/hid1", "true")
        val edit = openEditor("""{"houseId":"hid1","code":"A-101","name":"101","format":"F1","usage":"U1",
            "areaCover":"90","areaBilling":"88"}""")
        row(edit, R.id.mHsivFormat).performClick()
        // The picker is the latest dialog, and it must still be showing. Otherwise the !! fails
        // the test here.
        val picker = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window!!.decorView
        val wheel = picker.findViewById<WheelView>(R.id.wheelPickerOptionWheel)
        // The wheel lists the HOUSE_FORMAT names in dictionary order, so index 1 is Shop.
        assertEquals(listOf("Residence", "Shop"), wheel.data)
        wheel.scrollTo(1)
        // scrollTo may settle later, so the test waits for the position before confirming.
        TestBackend.waitUntil { wheel.currentPosition == 1 }
        TestBackend.viewWithText(picker, "确定")!!.performClick()
        // The row shows the name Shop, while the body checked below carries its value F2.
        assertEquals("Shop", row(edit, R.id.mHsivFormat).getContentViewText())

        edit.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path == "/contacts/v2/house/hid1" } }
        val sent = server.requests.first { it.method == "PUT" }.body.replace(" ", "")
        assertTrue(sent, sent.contains("\"format\":\"F2\""))
    }

    @Test
    fun aFormMissingARequiredAreaOrTheSaleDateOfASoldHouseIsRefused() {
        // This fixture has no areaBilling, and it is marked sold without a dealAt, so it breaks
        // two rules.
        val edit = openEditor("""{"houseId":"hid1","code":"A-101","name":"101","format":"F1","usage":"U1",
            "areaCover":"90","saleStatus":"sold"}""")
        edit.findViewById<TextView>(R.id.next).performClick()
        TestBackend.idle()
        // The first tap is refused for the missing billing area. The sale-date rule is only
        // reported once the area is filled, so the area check comes first.
        assertEquals("请输入计费面积", TestBackend.latestToastText())

        row(edit, R.id.mViewAreaBilling).getContentView().text = "88"
        edit.findViewById<TextView>(R.id.next).performClick()
        TestBackend.idle()
        assertEquals("已销售，请选择销售日期", TestBackend.latestToastText())
        // Neither refusal reached the server.
        assertTrue(TestBackend.server.requests.none { it.method == "PUT" })
    }

    @Test
    fun choosingNotCheckedInClearsTheCheckInDateThatIsSent() {
        val server = TestBackend.server
        server.put("contacts/v2/house/hid1", "true")
        val edit = openEditor("""{"houseId":"hid1","code":"A-101","name":"101","format":"F1","usage":"U1","areaCover":"90","areaBilling":"88","saleStatus":"sold","dealAt":"2024-01-01",
            "deliveryStatus":"delivered","deliveryAt":"2024-02-01","checkInStatus":"check_in","userCheckInAt":"2024-03-01"}""")
        // The user picks the not-checked-in entry. The body then carries check_out and no longer
        // holds the fetched user check-in date.
        TestBackend.pickOnWheel(edit, R.id.mViewCheckInStatus, "未入住")
        edit.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path == "/contacts/v2/house/hid1" } }
        val sent = server.requests.first { it.method == "PUT" }.body.replace(" ", "")
        assertTrue(sent, sent.contains("\"checkInStatus\":\"check_out\"") && !sent.contains("2024-03-01"))
    }

    @Test
    fun datesEditedInTheDealAndUserCheckInRowsAreSent() {
        val server = TestBackend.server
        server.put("contacts/v2/house/hid1", "true")
        val edit = openEditor("""{"houseId":"hid1","code":"A-101","name":"101","format":"F1","usage":"U1","areaCover":"90","areaBilling":"88","saleStatus":"sold","dealAt":"2024-01-01",
            "deliveryStatus":"delivered","deliveryAt":"2024-02-01","checkInStatus":"check_in","userCheckInAt":"2024-03-01"}""")
        // The firstDate row holds dealAt and the checkInDate row holds userCheckInAt, as the
        // assertion below shows. The dates are written straight into the rows' content views.
        row(edit, R.id.firstDate).getContentView().text = "2024-05-05"
        row(edit, R.id.checkInDate).getContentView().text = "2024-06-06"
        edit.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path == "/contacts/v2/house/hid1" } }
        val sent = server.requests.first { it.method == "PUT" }.body.replace(" ", "")
        assertTrue(sent, sent.contains("\"dealAt\":\"2024-05-05\"") && sent.contains("\"userCheckInAt\":\"2024-06-06\""))
    }
}
