/*
 * Checks three work-order screens at phone size; phone() forces a 1080 by 1920 measure and layout
 * so position checks have real numbers. Arrival is tapped from the bar's arrive item and fed a
 * simulated GPS fix and a photo. It must post the joined address and the uploaded photo url. The
 * add-repair form, opened from the my-started list, must name its first missing field. The send
 * form takes its handler from the staff chooser and must post that staff id.
 */
package com.taltatix.ticket

import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.top
import start.TestBackend.idle
import start.TestBackend.label
import start.TestBackend.texts
import java.io.File

/** Work-order screens as a person sees them: the detail's operation bar, the add-repair form, sending an order. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderScreensTest {

    @get:Rule val koin = StopKoin()

    /** Lays [v] out as a phone screen of 1080 x 1920. */
    private fun phone(v: View) {
        // EXACTLY specs fix the size whatever the views ask for, and layout places the root at the
        // origin, so view tops can be compared with 1920.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun arrivalIsReportedFromTheVisibleArriveItemOfTheBar() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions come before the detail opens so the arrive form can start locating.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val a = TestBackend.detail<WorkOrderDetailActivity>("v4", "2",
            """"orderTypeValue":"2","type":"1","lineValue":"L1","lineName":"Plumbing","elevator":false,""")
        val server = TestBackend.server
        // Reverse-geocode reply whose city, district, town, street and number are joined without
        // separators into the address checked below.
        server.put("home/regeo_address", """{"city":"Shanghai","district":"Xuhui","town":"Tianlin","streetNumber":{"street":"Garden Road","number":"1"}}""")
        // The upload answers with a file url, which the arrive request must carry.
        server.put("ticket/upload", """[{"name":"site.jpg","url":"https://files.test/site.jpg"}]""")
        phone(a.window.decorView)
        val item = TestBackend.viewWithText(a.mDataBind.operatorLayout, label(R.string.ticket_work_order_operate_arrive))!!
        val at = top(item)
        // The item must be shown, have a height and end within the 1920-pixel screen, so a person
        // reaches it without scrolling.
        assertTrue("arrive item ${item.width}x${item.height} at $at", item.isShown && item.height > 0 && at + item.height <= 1920)
        Thread.sleep(550) // the bar drops taps within half a second of the last
        (item.parent as View).performClick()
        idle()
        val arrive = a.supportFragmentManager.fragments.filterIsInstance<WorkOrderArriveDialog>().single()
        // The fix is fed after the form is open, so the form's location request receives it.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Shanghai + Xuhui + Tianlin + Garden Road + 1 gives the expected line, proving the
        // address came from the geocode reply.
        TestBackend.waitUntil { idle(); arrive.mViewBinding.addressText.text.toString() == "ShanghaiXuhuiTianlinGarden Road1" }
        val photo = File(app.cacheDir, "arrive.png")
        // Writes a real 40 by 30 PNG so the upload has a file to send.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Sets the chosen picture directly rather than through the camera.
        arrive.mViewBinding.choosePicWidget.setChoosePic(mutableListOf(photo.path))
        arrive.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/v4/arrive") } }
        val sent = TestBackend.sent("ticket/order/v4/arrive")
        assertTrue(sent, sent.contains("ShanghaiXuhuiTianlinGarden Road1") && sent.contains("https://files.test/site.jpg"))
    }

    @Test
    fun addRepairFormShowsItsTitleFirstAndItsProjectRowAndSubmitWord() {
        val server = TestBackend.signIn()
        // One project with one community, so the form can fill in North on its own.
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        // As the ticket module's "my started orders" list opens it: its create button.
        val list = TestBackend.openRoute("MyStartWorkOrderListActivity", "ticket")
        list.findViewById<View>(R.id.floatingBtn).performClick()
        val form = TestBackend.next(list, com.taltatix.ticket.feature.repair.AddReportActivity::class.java)
        // North in the community row marks the form's defaults as loaded.
        TestBackend.waitUntil { form.mDataBind.chooseCommunityView.secondText == "North" }
        phone(form.window.decorView)
        val b = form.mDataBind
        val project = TestBackend.viewWithText(b.chooseProjectView, label(R.string.ticket_report_project))!!
        assertTrue(texts(b.chooseProjectView).toString(), project.isShown && project.height > 0)
        assertTrue("title ${top(b.commTitleLayout)} rows ${top(b.chooseProjectView)}", top(b.commTitleLayout) < top(b.chooseProjectView))
        assertTrue(b.submitText.isShown && b.submitText.height > 0 && top(b.submitText) + b.submitText.height <= 1920)
        assertTrue(b.submitText.text.toString() == label(R.string.ticket_report_submit))
        // Submits with the address still empty. The expected toast joins 请选择 with that row's own
        // label, so the check holds whatever the label reads.
        b.submitText.performClick()
        // The first missing field is named.
        TestBackend.waitUntil { TestBackend.latestToastText() == "请选择" + b.reportAddressView.getLeftText() }
    }

    /** The staff chooser's answer: the dispatch form opened it; the chooser's confirm posts the picked rows. */
    @Test
    fun sendOrderSendsThePersonChosenOnTheChooser() {
        val server = TestBackend.signIn()
        server.put("ticket/order/s6", """{"orderVo":{"orderId":"s6","orderNo":"GD-s6","projectId":"p1","orderTypeValue":"2","type":"1",
            "lineValue":"L1","lineName":"Plumbing","elevator":false,"orderStatus":{"name":"","value":"1"},"handlers":[]},"orderRecordVo":[]}""")
        // Handler list for the chooser, with Li Lei as its only row.
        server.put("ticket/order/handler", """[{"staffId":"s2","staffName":"Li Lei","staffPhone":"13700000000","handlerType":"1"}]""")
        // As the pool's and the detail's send buttons: AssignWorkOrderActivity.start(activity, orderId).
        val a = TestBackend.open(com.taltatix.ticket.feature.assign.AssignWorkOrderActivity::class.java) { putExtra("key_id", "s6") }
        TestBackend.waitUntil { a.mDataBind.chooseProfessionLine.text.toString() == "Plumbing" }
        phone(a.window.decorView)
        for (v in listOf(a.mDataBind.dealPersonName, a.mDataBind.addAssistantUser, a.mDataBind.sendImmediate))
            // Each control needs a size and a text or hint, since an empty row shows only its
            // hint.
            assertTrue("${v.width}x${v.height}", v.isShown && v.height > 0 && (v.text.isNotEmpty() || v.hint.isNotEmpty()))
        a.mDataBind.dealPersonName.performClick()
        // Robolectric only records the chooser's intent, so TestBackend starts it from the
        // recorded intent.
        val chooser = TestBackend.start(shadowOf(a).nextStartedActivity)
        TestBackend.waitUntil { TestBackend.rows(chooser.window.decorView) >= 1 }
        TestBackend.layOut(chooser.window.decorView)
        TestBackend.tapFirstRow(chooser.window.decorView)
        val confirm = chooser.findViewById<android.widget.TextView>(R.id.tvConfirm)
        assertTrue(confirm.text.toString(), confirm.isShown && confirm.height > 0 && confirm.text.isNotEmpty())
        confirm.performClick()
        idle()
        // Confirm hands the picked row back to the form, whose handler text then starts with the
        // name.
        TestBackend.waitUntil { a.mDataBind.dealPersonName.text.startsWith("Li Lei") }
        Thread.sleep(550) // the button drops a second tap within half a second
        a.mDataBind.sendImmediate.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/s6/send") } }
        // The send body must carry s2, the staff id of the chosen row.
        assertTrue(TestBackend.sent("ticket/order/s6/send").contains("\"staffId\":\"s2\""))
    }
}
