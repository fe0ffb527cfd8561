/*
 * Walks the card-bind flow of point management. The point list loads, the bind button starts the
 * NFC dialog activity for a result, and the read card code is delivered back, which opens a photo
 * dialog. Submitting with a photo uploads it; a simulated GPS fix is then turned into an address
 * through home/regeo_address before bind/card is sent. The final request must combine card code,
 * address, uploaded URL and coordinates, and the photo dialog must be closed.
 */
package com.taltatix.electronic_patrol

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.databinding.DataBindingUtil
import com.taltatix.electronic_patrol.binding.PatrolCheckBinding
import com.taltatix.electronic_patrol.feature.nfc.ElectronicPatrolNfcDetectDialogActivity
import com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity
import com.taltatix.electronic_patrol.feature.point.PatrolPointBindFragment
import com.taltatix.electronic_patrol.feature.point.dialog.PointPhotoDialog
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import org.json.JSONObject
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts
import java.io.File

/** Point management's card bind: card, photo, location fix and address, then the bind request. */
@RunWith(RobolectricTestRunner::class)
class PatrolCardBindSendTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun bindSendsTheCardPhotoAndPlaceOfTheFix() {
        val server = TestBackend.signIn()
        // One unbound point with id 7, wrapped by TestBackend.page into a paged answer.
        server.put("electronic/patrol/point/query/page", TestBackend.page("""{"pointId":7,"pointName":"Gate","projectName":"North park","cardBindStatus":false}"""))
        server.put("ticket/upload", """[{"name":"card.jpg","url":"https://files.test/card.jpg"}]""")
        // town is empty, so the expected address joins city, district, street and number:
        // "Hangzhou", "Xihu", "Lake Rd" and "8".
        server.put("home/regeo_address", """{"city":"Hangzhou","district":"Xihu","town":"","streetNumber":{"street":"Lake Rd","number":"8"}}""")
        server.put("electronic/patrol/point/bind/card", "true")
        val app = RuntimeEnvironment.getApplication()
        // Grants location permissions and reports NFC as present and enabled before the screen
        // opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // As its route (the point-management tile) starts it, with the project scope the filter applies.
        val a = TestBackend.open(ElectronicPatrolPointManageActivity::class.java)
        val list = a.supportFragmentManager.fragments.filterIsInstance<PatrolPointBindFragment>().single()
        // Sets the list's project scope to p1 directly, so the reload that follows queries that
        // project.
        list.getViewModel().queryParam.value!!.projectIds = mutableListOf("p1")
        list.reloadAfterBind()
        // Lays the window out on every poll so the RecyclerView binds its rows and "Gate" becomes
        // readable.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Gate") }
        a.findViewById<android.view.View>(R.id.tv_bind_card).performClick()

        // The NFC dialog reads the card held to the phone and hands its code back.
        val started = shadowOf(a).nextStartedActivityForResult
        // Builds the dialog activity from the exact intent that was started, then gives it a
        // tag-discovered intent in the form NFC delivers.
        val nfc = Robolectric.buildActivity(ElectronicPatrolNfcDetectDialogActivity::class.java, started.intent).setup()
        // The tag id bytes 04, A1, B2 are expected later in the body as the card code "04:A1:B2".
        val tag = android.nfc.Tag.createMockTag(byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte()), intArrayOf(1), arrayOf(android.os.Bundle()), 0L)
        nfc.newIntent(Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag))
        // Passes the dialog's own result code and data back to the waiting activity.
        shadowOf(a).receiveResult(started.intent, shadowOf(nfc.get()).resultCode, shadowOf(nfc.get()).resultIntent)
        // The photo dialog is a child fragment of the list fragment, not of the activity.
        TestBackend.waitUntil { list.childFragmentManager.fragments.filterIsInstance<PointPhotoDialog>().singleOrNull()?.view != null }
        val photo = DataBindingUtil.findBinding<PatrolCheckBinding>(
            list.childFragmentManager.fragments.filterIsInstance<PointPhotoDialog>().single().requireView())!!
        assertEquals("Gate", photo.pointName.text.toString())

        // Without a photo the form asks for one.
        photo.submit.performClick()
        assertEquals("请进行拍照", TestBackend.latestToastText())
        Thread.sleep(600)   // the button's tap throttle
        // The photo as the camera hands it back: a local file.
        val pic = File(a.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        (photo.rvPic.adapter as WorkOrderPicAdapter).setPicUrls(listOf(pic))
        photo.submit.performClick()

        // The location fix comes in; its address is looked up, then the bind is sent.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.15; time = System.currentTimeMillis() }
        // Waiting on bind/card after the fix covers the upload, the fix and the address lookup in
        // one wait.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("electronic/patrol/point/bind/card") } }
        val bind = server.requests.single { it.path.endsWith("electronic/patrol/point/bind/card") }
        // pointId travels in the query string; everything else is in the JSON body.
        assertTrue("${bind.query}", bind.query?.contains("pointId=7") == true)
        val sent = JSONObject(bind.body)
        assertEquals(listOf("04:A1:B2", "HangzhouXihuLake Rd8", "https://files.test/card.jpg"),
            listOf("cardCode", "cardLocationAddress", "bindCardPic").map { sent.optString(it) })
        // Only bounds are checked, so any rounding of 30.25 and 120.15 still passes.
        assertTrue(sent.toString(), sent.optDouble("cardLatitude") > 30 && sent.optDouble("cardLongitude") > 120)
        assertTrue(server.requests.any { it.path.endsWith("home/regeo_address") })
        TestBackend.waitUntil { TestBackend.latestToastText() == "绑定成功" }
        // A dialog that is still added but is being removed counts as closed.
        assertFalse(list.childFragmentManager.fragments.any { it is PointPhotoDialog && it.isAdded && !it.isRemoving })
    }
}
