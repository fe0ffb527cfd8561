/*
 * Checks the scan-to-pay page that the room screen's qrcode view starts. Each test signs in
 * through TestBackend, registers JSON answers for the house's pay record and pay code, opens
 * ExpeditingRoomActivity with a houseCode extra, waits for the customer name to render, taps
 * qrcode and starts the queued intent. The page is then read through the data binding of the
 * content frame's first child.
 */
package com.pelmeza.housekeeper.main.service.expediting.share

import androidx.databinding.DataBindingUtil
import com.pelmeza.housekeeper.databinding.ActivityPropertyFeeScanPayYxBinding
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingRoomActivity
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import org.junit.Rule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The room screen's scan-to-pay page, on its own binding, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PropertyFeeScanPayYxTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun thePayCodeOpensWithTheHouseAndItsQrCode() {
        val server = TestBackend.signIn()
        // The houseName in this answer is the text the pay page must later show.
        server.put("pay/h7", """{"houseName":"C3-0702","houseCode":"h7","customerName":"Wang Fang","customerVos":[],"billIos":[]}""")
        server.put("pay/code/h7", "\"https://pay.example/qr/h7\"")
        val room = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h7") }
        TestBackend.waitUntil { texts(room.window.decorView).contains("Wang Fang") }
        room.findViewById<android.view.View>(com.pelmeza.housekeeper.R.id.qrcode).performClick()
        // Peeking polls without taking the queued intent, which the next line then consumes.
        TestBackend.waitUntil { shadowOf(room).peekNextStartedActivity() != null }
        val a = TestBackend.start(shadowOf(room).nextStartedActivity)
        // The !! fails the test if the page's root view was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<ActivityPropertyFeeScanPayYxBinding>(a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("C3-0702"))
        // Only the presence of a drawable is checked, not what the picture holds.
        assertNotNull(binding.qrCodeImage.drawable)
    }

    @Test
    fun tappingTheMemberPhoneOffersToCallTheFullNumber() {
        val server = TestBackend.signIn()
        server.put("pay/h8", """{"houseName":"C3-0802","houseCode":"h8","customerName":"Li Lei","customerVos":[{"name":"Li Lei","phone":"13912345678","type":{"code":"1","value":"owner"}}],"billIos":[]}""")
        server.put("pay/code/h8", "\"https://pay.example/qr/h8\"")
        val room = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h8") }
        TestBackend.waitUntil { texts(room.window.decorView).contains("Li Lei") }
        room.findViewById<android.view.View>(com.pelmeza.housekeeper.R.id.qrcode).performClick()
        TestBackend.waitUntil { shadowOf(room).peekNextStartedActivity() != null }
        // The cast gives access to supportFragmentManager, where the call dialog is looked up by
        // its tag.
        val a = TestBackend.start(shadowOf(room).nextStartedActivity) as androidx.fragment.app.FragmentActivity
        val binding = DataBindingUtil.getBinding<ActivityPropertyFeeScanPayYxBinding>(a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.houseInfoLayout.userPhone.performClick()
        // Idling lets the dialog fragment commit before the tag lookup below.
        TestBackend.idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("CallPhoneDialog") as PhoneCallDialog
        // Any text containing the whole number passes, so a shortened number alone would fail.
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).any { "13912345678" in it })
    }
}
