/*
 * Robolectric tests for the repair and report screens: the repair list, the repair and report
 * details, and the launch forms. Each test signs in, serves canned JSON for backend paths, opens
 * an activity with intent extras, and then checks both the text on screen and the recorded
 * requests (method, path, query and body). The form tests do not run the picker screens. They take
 * the activity that was started for a result and feed back a result intent carrying the extras the
 * form reads. The address test is the exception: it runs the real chooser and hands its actual
 * result back. One more test checks that a quick press in the audio record dialog leaves the
 * dialog open.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.main.service.report.LaunchReportActivity
import com.pelmeza.housekeeper.main.service.report.ReportDetailActivity
import com.pelmeza.housekeeper.widget.dialog.AudioRecordDialog
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Repairs and reports (tiles REPAIR and REPORT): list, details and the launch forms. */
@RunWith(RobolectricTestRunner::class)
class RepairJobsTest {

    /**
     * As a JUnit rule it wraps every test in this class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun repairListShowsTheProjectsRepairs() {
        val server = TestBackend.signIn()
        // The company entry whose companyCode P1 and staffId s1 must reappear as the companyCode
        // and yxStaffId query parameters of the list request.
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"}]""")
        // A single page with one row, whose name is then looked for on screen.
        server.put("repair", """{"current":1,"limit":10,"pages":1,"total":1,"rows":[{"id":"r1","name":"Leaking tap","state":{"code":"1","name":"waiting"},"time":"","type":"1","typeName":"Plumbing"}]}""")
        // As the service tile REPAIR opens it.
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "REPAIR") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Leaking tap") }
        // The list request has to carry both the company code and the staff id taken from the
        // company_code reply.
        assertTrue(server.requests.any { it.path.endsWith("/repair") && it.query.contains("companyCode=P1") && it.query.contains("yxStaffId=s1") })
    }

    @Test
    fun repairDetailShowsTheRepair() {
        val server = TestBackend.signIn()
        // The reply has an empty picture list and one process entry with no fields.
        server.put("repair/r1", """{"repairId":"r1","repairAddress":"B1-0101","repairDate":"","repairPerson":"Wang Fang","repairReason":"Tap leaks","repairTypeName":"Plumbing","repairPics":[],"processVos":[{}]}""")
        // As a row of the repair list opens it.
        val a = TestBackend.open(RepairtDetailActivity::class.java) { putExtra(RepairtDetailActivity.REPORT_ID, "r1"); putExtra("key_id", "P1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Tap leaks") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("B1-0101", "Wang Fang", "Plumbing")))
        assertTrue(server.requests.any { it.path.endsWith("repair/r1") && it.query.contains("companyCode=P1") })
    }

    @Test
    fun reportDetailShowsTheReport() {
        val server = TestBackend.signIn()
        server.put("report/p9", """{"reportId":"p9","name":"Li Ming","reason":"Loud music","typeName":"Noise","level":"0","postTime":"","tel":"","typeId":"t2","reportPics":[],"processVos":[]}""")
        // As a row of the report list opens it.
        val a = TestBackend.open(ReportDetailActivity::class.java) { putExtra(ReportDetailActivity.EXTRA_REPORT_ID, "p9"); putExtra("key_id", "P1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Loud music") }
        // The report id p9 itself is expected among the shown texts.
        assertTrue(texts(a.window.decorView).containsAll(listOf("p9", "Noise")))
        assertTrue(server.requests.any { it.path.endsWith("report/p9") && it.query.contains("companyCode=P1") })
    }

    /** Gson writes RepairRequest's File fields: on JDK 17 this needs --add-opens java.base/java.io. */
    @Test
    fun launchRepairSubmitsTheForm() {
        val server = TestBackend.signIn()
        // An empty JSON object is the reply to the form's POST.
        server.put("repair", "{}")
        val a = TestBackend.open(LaunchRepairActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        // Tapping the type field starts a picker for a result. The picker never runs:
        // receiveResult delivers RESULT_OK with the typeId and typeName the form reads.
        a.findViewById<TextView>(R.id.reportTypeTv).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("typeId", "t1").putExtra("typeName", "Plumbing"))
        // The address picker's result supplies houseCode h1, which must appear in the POST body.
        a.findViewById<TextView>(R.id.reportAddressTv).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("house_address", "B1-0101").putExtra("communityCode", "c1").putExtra("houseCode", "h1"))
        a.findViewById<EditText>(R.id.customerNameEt).setText("Wang Fang")
        a.findViewById<EditText>(R.id.customerPhoneEt).setText("13900000000")
        a.findViewById<EditText>(R.id.reportDescEt).setText("Tap leaks")
        // Submits the form.
        a.findViewById<TextView>(R.id.next).performClick()
        // The POST is sent asynchronously, so the test polls until it has been recorded.
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("/repair") } }
        val sent = server.requests.first { it.method == "POST" && it.path.endsWith("/repair") }
        // The request's toString() is the failure message. The key_id extra s1 must arrive as
        // yxStaffId, and the picked houseCode and the typed description must be in the body.
        assertTrue(sent.toString(), sent.query.contains("yxStaffId=s1") && sent.body.contains("\"houseCode\":\"h1\"") && sent.body.contains("Tap leaks"))
    }

    /** A press on the record image released at once, before its animation has loaded. */
    @Test
    fun aQuickPressOnTheRecordImageLeavesTheDialogOpen() {
        TestBackend.signIn()
        val a = TestBackend.open(LaunchReportActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        // The permissions are granted before the mic tap, so the tap is not held up by a
        // permission request.
        shadowOf(a.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        a.findViewById<View>(R.id.reportMic).performClick()
        // Runs pending main-looper work so the dialog fragment is added and can be found by its
        // tag.
        TestBackend.idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("RecordAudioDialogFragment") as AudioRecordDialog
        val image = dialog.requireView().findViewById<View>(R.id.audioIv)
        // The down and up events share time 0 and are dispatched one after the other, so the press
        // is released at once.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // Lets any work posted by the touch handling run before the check.
        TestBackend.idle()
        // The dialog must still be attached to the activity after the quick press.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun launchReportSubmitsTheForm() {
        val server = TestBackend.signIn()
        server.put("report", "{}")
        val a = TestBackend.open(LaunchReportActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        a.findViewById<TextView>(R.id.reportTypeTv).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("typeId", "t2").putExtra("typeName", "Noise"))
        // This field is a picker trigger rather than a text entry: its result supplies the
        // customer id u7, which must reach the POST body.
        a.findViewById<TextView>(R.id.reportPeopleEt).performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("customer_name", "Li Ming").putExtra("customer_id", "u7"))
        a.findViewById<EditText>(R.id.reportContentEt).setText("Loud music")
        a.findViewById<TextView>(R.id.next).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("/report") } }
        val sent = server.requests.first { it.method == "POST" && it.path.endsWith("/report") }
        // The body must hold the picked customer id, the typed content and the picked type id t2.
        assertTrue(sent.toString(), sent.body.contains("u7") && sent.body.contains("Loud music") && sent.body.contains("t2"))
    }

    /** The repair address: the staff member's houses (ContactsActivity), a unit opened, a house tapped. */
    @Test
    fun theRepairAddressIsChosenFromTheStaffsHouses() {
        val server = TestBackend.signIn()
        // One unit containing one floor with one house, whose fullName A-101 is expected on the
        // form once chosen.
        server.put("contacts/houses", """[{"unitName":"Block 3","communityCode":"c1","floors":[{"floor":1,
            "houses":[{"floor":1,"houseCode":"h1","houseName":"101","fullName":"A-101","houseOwner":"Li"}]}]}]""")
        val a = TestBackend.open(LaunchRepairActivity::class.java) { putExtra("key_name", "P1"); putExtra("key_id", "s1") }
        a.findViewById<TextView>(R.id.reportAddressTv).performClick()
        val asked = shadowOf(a).nextStartedActivityForResult
        // Unlike the other form tests, this one really runs the chooser activity from the started
        // intent.
        val chooser = TestBackend.start(asked.intent)
        // The lambda looks up the first list again each time it is called, instead of holding on
        // to one view.
        val tree = { TestBackend.lists(chooser.window.decorView).first() }
        TestBackend.waitUntil { (tree().adapter?.itemCount ?: 0) == 1 }
        // The houses request is expected to carry only the yxStaffId taken from the key_id extra.
        assertTrue(server.requests.any { it.path.endsWith("contacts/houses") && it.query == "yxStaffId=s1" })
        TestBackend.waitUntil { tree().findViewHolderForAdapterPosition(0) != null }
        // Tapping the unit row expands it.
        tree().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { tree().findViewHolderForAdapterPosition(2) != null }
        // For this one-unit, one-floor, one-house data, position 2 is the house row. Tapping it is
        // expected to finish the chooser.
        tree().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(chooser.isFinishing)
        // Robolectric does not pass results between activities, so the chooser's result code and
        // intent are handed back to the form by hand.
        shadowOf(a).receiveResult(asked.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // The form shows the house's fullName, not its houseName.
        assertTrue(texts(a.window.decorView).contains("A-101"))
    }
}
