/*
 * Robolectric tests for order verification: the list fed from yx/order-verification/v2, opening a
 * row, verifying an order from a scanned code, and searching. Each test signs in and registers
 * canned replies. The scan tests need three of them, in order of use: the list page, the order
 * looked up by the id taken from the scanned URL, and the verification post whose JSON body is
 * then inspected. Scanner results are injected either straight into the fragment's
 * onActivityResult or through the activity's recorded start-for-result. Success is detected by the
 * VerificationSuccessDialog fragment tag.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.ml.scan.HmsScan
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Order verification: its lists (page ORDER_VERIFICATION, and VerificationActivity, which nothing opens yet) and a scanned order. */
@RunWith(RobolectricTestRunner::class)
class VerificationJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * A one-row page shared by all tests. The row's orderId o7 is the key that the detail and scan
     * replies below are registered under.
     */
    private val orders = """{"current":1,"limit":10,"pages":1,"total":1,"rows":[{"hxState":1,"orderId":"o7","orderPayPrice":"12.50","orderTime":0,
        "orderTimeStr":"2026-01-02 10:00","mobile":"13900000000","name":"Li Na","isFreeDelivery":1}]}"""

    @Test
    fun verificationScreenListsOrdersAndOpensOne() {
        val server = TestBackend.signIn()
        server.put("yx/order-verification/v2", orders)
        val a = TestBackend.open(VerificationActivity::class.java)
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) > 0 }
        // The window is laid out after the rows arrive so that the row views can be read and
        // tapped.
        TestBackend.layOut(a.window.decorView)
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("订单号: o7", "Li Na  13900000000", "待核销")))
        TestBackend.tapFirstRow(a.window.decorView)
        // The tap starts VerificationDetailActivity with the row's orderId under the "id" extra,
        // the same extra the detail-screen test passes by hand.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(VerificationDetailActivity::class.java.name, next.component!!.className)
        assertEquals("o7", next.getStringExtra("id"))
    }

    @Test
    fun aScannedPendingOrderIsVerified() {
        val server = TestBackend.signIn()
        server.put("yx/order-verification/v2", orders)
        // The detail reply supplies yxUserId y1. The verification post is expected to carry it as
        // buyerId, with state sent as the string "99".
        server.put("yx/order-verification/o7", """{"orderId":"o7","yxUserId":"y1","sellerId":"s1","shopId":"p1","state":1,"userName":"Li Na",
            "itemVos":[{"itemId":"g1","itemName":"Rice 5kg","itemNum":1,"itemPrice":"12.50"}],"itemVoList":[]}""")
        server.put("yx/order-verification", "{}")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ORDER_VERIFICATION") } as FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) > 0 }
        // The page fragment is found by type because the test calls its onActivityResult directly
        // instead of going through a scanner activity.
        val page = a.supportFragmentManager.fragments.first { it is VerificationFragment }
        // What the scanner hands back for an order's code.
        page.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(0, "", "https://m.example/order?orderId=o7")))
        // When verifying from the fragment, the success dialog sits in the fragment's child
        // fragment manager, not the activity's.
        TestBackend.waitUntil { page.childFragmentManager.findFragmentByTag("VerificationSuccessDialog") != null }
        // This matches only the post. The list and detail paths have a further segment, so they do
        // not end with yx/order-verification.
        val sent = server.requests.first { it.path.endsWith("yx/order-verification") }.body
        assertTrue(sent, sent.contains("\"orderId\":\"o7\"") && sent.contains("\"state\":\"99\"") && sent.contains("\"buyerId\":\"y1\""))
    }

    @Test
    fun aScannedCodeWithAnotherParameterAfterTheOrderIdVerifiesThatOrder() {
        val server = TestBackend.signIn()
        server.put("yx/order-verification/v2", orders)
        server.put("yx/order-verification/o7", """{"orderId":"o7","yxUserId":"y1","sellerId":"s1","shopId":"p1","state":1,"itemVos":[],"itemVoList":[]}""")
        server.put("yx/order-verification", "{}")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ORDER_VERIFICATION") } as FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) > 0 }
        val page = a.supportFragmentManager.fragments.first { it is VerificationFragment }
        // The trailing &from=qr must not become part of the id: the post still has to carry
        // orderId o7.
        page.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(0, "", "https://m.example/order?orderId=o7&from=qr")))
        TestBackend.waitUntil { page.childFragmentManager.findFragmentByTag("VerificationSuccessDialog") != null }
        assertTrue(TestBackend.sent("yx/order-verification").contains("\"orderId\":\"o7\""))
    }

    @Test
    fun aCodeScannedFromTheVerificationScreenVerifiesThatOrder() {
        val server = TestBackend.signIn()
        server.put("yx/order-verification/v2", orders)
        server.put("yx/order-verification/o7", """{"orderId":"o7","yxUserId":"y1","sellerId":"s1","shopId":"p1","state":1,"itemVos":[],"itemVoList":[]}""")
        server.put("yx/order-verification", "{}")
        val a = TestBackend.open(VerificationActivity::class.java)
        // The floating button starts a scanner for a result. receiveResult answers that exact
        // intent, here with a plain string extra rather than an HmsScan.
        a.findViewById<View>(R.id.floatingBtn).performClick()
        // What the scanner hands back for an order's code.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://m.example/order?orderId=o7"))
        // When verifying from the activity, the success dialog lands in the activity's own
        // fragment manager.
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("VerificationSuccessDialog") != null }
        assertTrue(TestBackend.sent("yx/order-verification").contains("\"orderId\":\"o7\""))
    }

    @Test
    fun aSearchOnThePageReachesItsLists() {
        val server = TestBackend.signIn()
        server.put("yx/order-verification/v2", orders)
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ORDER_VERIFICATION") } as FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) > 0 }
        val box = TestBackend.find(a.supportFragmentManager.fragments.first { it is VerificationFragment }.requireView(), EditText::class.java)!!
        box.setText("o7")
        // The search is triggered by the IME search action. The wait passes once a list request
        // carries query=o7.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("yx/order-verification/v2") && "query=o7" in it.query } }
    }
}
