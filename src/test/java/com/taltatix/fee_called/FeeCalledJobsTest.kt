package com.taltatix.fee_called

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/** Property-fee charging: the share-to-pay page, opened as the fee item page opens it. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledJobsTest {

    private fun images(v: View): List<ImageView> = when (v) {
        is ImageView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(v: View): Int = when (v) {
        is RecyclerView -> v.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until v.childCount).sumOf { rows(v.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun sharePayShowsTheBillAndItsPaymentCode() {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/bill/h5_link", "\"https://pay.test/bill/b1\"")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val params = PayHouseUserInfoParams().apply {
            houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei"
            payMode = "1"; billAmount = "120.00"; contractNoList = mutableListOf("c1")
            feeTypeList = listOf(NameAndValueBean("Property fee", "1"), NameAndValueBean("Water", "2"))
        }
        // As PropertyFeeItemActivity starts it: the chosen house, payer and bill in "key_bean".
        val intent = Intent(app, PropertyFeeSharePayActivity::class.java).putExtra("key_bean", params)
        val a = Robolectric.buildActivity(PropertyFeeSharePayActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/h5_link") } }
        val sent = server.requests.first { it.path.endsWith("pay/v2/called/bill/h5_link") }
        assertTrue(sent.body, sent.body.contains("\"houseId\":\"h1\"") && sent.body.contains("c1"))
        val root = a.window.decorView
        assertTrue(texts(root).toString(), texts(root).contains("120.00"))
        assertTrue(texts(root).any { it.contains("3-2-101") })
        assertEquals(2, rows(root))
        // The payment link comes back and is drawn as a QR code bitmap.
        TestBackend.waitUntil { images(root).any { it.drawable is BitmapDrawable } }
    }
}
