package com.pelmeza.housekeeper.main.service.expediting.share

import androidx.databinding.DataBindingUtil
import com.pelmeza.housekeeper.databinding.ActivityPropertyFeeScanPayYxBinding
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingRoomActivity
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
        server.put("pay/h7", """{"houseName":"C3-0702","houseCode":"h7","customerName":"Wang Fang","customerVos":[],"billIos":[]}""")
        server.put("pay/code/h7", "\"https://pay.example/qr/h7\"")
        val room = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h7") }
        TestBackend.waitUntil { texts(room.window.decorView).contains("Wang Fang") }
        room.findViewById<android.view.View>(com.pelmeza.housekeeper.R.id.qrcode).performClick()
        TestBackend.waitUntil { shadowOf(room).peekNextStartedActivity() != null }
        val a = TestBackend.start(shadowOf(room).nextStartedActivity)
        val binding = DataBindingUtil.getBinding<ActivityPropertyFeeScanPayYxBinding>(a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("C3-0702"))
        assertNotNull(binding.qrCodeImage.drawable)
    }
}
