/*
 * Walks the arrival of a work order through its photo cell. The detail screen's arrive operation
 * opens WorkOrderArriveDialog, whose add-photo cell leads through a choice dialog to
 * QualityTakePicActivity. A PNG file is written and handed to CustomCameraViewV2 before that
 * screen starts. The screen's capture and confirm buttons then return a result, which is fed back
 * to the detail activity so the dialog's photo widget holds one valid picture. Submitting must
 * upload the photo and send the URL from the upload response in the arrive request.
 */
package com.taltatix.baseui.widget

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.baseui.binding.TakePicBinding
import com.pelmeza.basecore.config.Settings
import com.pelmeza.im_uikit.ui.widget.CustomCameraViewV2
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.guanjia.R
import com.taltatix.quality.feature.detail.pic.QualityTakePicActivity
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.idle
import start.TestBackend.texts
import java.io.File

/** The add-photo cell of the handling forms, and the photo screen it opens. */
@RunWith(RobolectricTestRunner::class)
class PhotoCellTest {

    @get:Rule val koin = StopKoin()

    /** Arriving needs a site photo: the form's cell opens the photo screen, and its photo is uploaded and sent with the arrival. */
    @Test
    fun arrivalSendsThePhotoTakenThroughItsPhotoCell() {
        val app = RuntimeEnvironment.getApplication()
        // Camera, storage, audio and location permissions are granted before any screen starts, so
        // the flow runs with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val server = TestBackend.signIn()
        // staffId s1 is the same id as the order's handler below.
        Settings.Account.staffId = "s1"
        server.put("ticket/order/p1", """{"orderVo":{"orderId":"p1","orderNo":"GD-p1","projectId":"p1","orderTypeValue":"2","type":"1",
            "address":"Block 3-201","lineValue":"L1","lineName":"Plumbing","subjectId":"S1","elevator":false,"orderStatus":{"name":"","value":"2"},
            "handlers":[{"staffId":"s1","staffName":"Han Mei","handlerType":"1"}]},"orderRecordVo":[]}""")
        // The url in the upload response is what the arrive request body must carry.
        server.put("ticket/upload", """[{"name":"site.jpg","url":"https://files.test/site.jpg"}]""")
        // As the work-order lists open the detail.
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "p1")) as WorkOrderDetailActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "GD-p1" in it } }
        // The arrive operation may be a row of a list inside the operator bar or a plain view, so
        // list rows are searched first, then the bar by the label text.
        val bar = a.mDataBind.operatorLayout
        TestBackend.layOut(a.window.decorView)
        val label = a.getString(R.string.ticket_work_order_operate_arrive)
        (TestBackend.lists(bar).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { label in texts(it) }
            ?: TestBackend.viewWithText(bar, label)!!).performClick()
        // idle runs queued main-thread work so the dialog has been added before it is looked up.
        idle()
        val arrive = a.supportFragmentManager.fragments.filterIsInstance<WorkOrderArriveDialog>().single()

        // The photo cell offers taking a photo or picking one; taking one opens the photo screen.
        val cells = TestBackend.lists(arrive.mViewBinding.choosePicWidget).single()
        TestBackend.layOut(cells)
        @Suppress("UNCHECKED_CAST")
        (cells.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<TakePicBinding>).dataBinding!!.llTakePic.performClick()
        idle()
        // The first row of the ContactPickerDialog is the take-a-photo option, which starts the
        // photo screen for a result.
        TestBackend.tapFirstRow(a.supportFragmentManager.fragments.filterIsInstance<ContactPickerDialog>().single().requireView())
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(QualityTakePicActivity::class.java.name, request.intent.component!!.className)
        // A 40 by 30 PNG is written to the cache and set as the pending photo before the screen
        // starts, so its capture button has a file to return.
        val photo = File(app.cacheDir, "site.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        CustomCameraViewV2.setPendingPhoto(photo)
        val camera = TestBackend.start(request.intent)
        TestBackend.viewWithText(camera.window.decorView, "拍照")!!.performClick()
        TestBackend.viewWithText(camera.window.decorView, "确定")!!.performClick()
        // The confirm finishes the screen; its result code and intent are then passed to the
        // detail activity.
        TestBackend.waitUntil { camera.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        // One valid picture in the widget shows the photo reached the dialog.
        TestBackend.waitUntil { arrive.mViewBinding.choosePicWidget.getValidPic().size == 1 }

        arrive.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/p1/arrive") } }
        assertTrue(server.requests.any { it.path.endsWith("ticket/upload") })
        // The arrive body must carry the URL from the upload response, not the local file.
        val sent = server.requests.last { it.path.endsWith("ticket/order/p1/arrive") }.body
        assertTrue(sent, sent.contains("https://files.test/site.jpg"))
    }
}
