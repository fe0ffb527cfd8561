/*
 * Opens CommServiceActivity with pageType COMMISSION and waits for the goods row from
 * yx/commission/market-item. A tap on tvDetail must start a screen with pageType INCOME_DETAIL.
 * That screen is launched from the queued intent, and it lists yx/commission records for the first
 * state tab.
 */
package com.pelmeza.housekeeper.main.service.commission

import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.taltatix.guanjia.R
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

/** My commission (page COMMISSION): hot goods to share, and its income detail lists (page INCOME_DETAIL). */
@RunWith(RobolectricTestRunner::class)
class CommissionJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun commissionShowsGoodsAndOpensTheIncomeDetail() {
        val server = TestBackend.signIn()
        server.put("yx/commission/detail", """{"settlementN":"20.00","settlementY":"300.50","totalRevenue":"320.50","userId":"u1"}""")
        server.put("yx/commission/market-item", """[{"itemId":"g1","itemName":"Rice cooker","marketPrice":199.0,"pictureUrl":"","rate":"5%","sellPrice":"159"}]""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "COMMISSION") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Rice cooker") }
        // One goods item in the answer gives exactly one row.
        assertEquals(1, TestBackend.rows(a.window.decorView))
        // The income detail opens as another page of the same screen, with its three state tabs.
        server.put("yx/commission", """[{"actualPrice":8.0,"commissionRate":5,"expectPrice":8.0,"itemId":1,
            "paymentPrice":159.0,"pictureUrl":"","settlementYn":"Y","skuName":"Kettle"}]""")
        // The income answer is registered before the tap because the income page asks for it as
        // soon as it starts.
        a.findViewById<android.view.View>(R.id.tvDetail).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals("INCOME_DETAIL", next.getStringExtra("pageType"))
        val income = TestBackend.start(next)
        TestBackend.waitUntil { texts(income.window.decorView).contains("Kettle") }
        // "¥159.0" comes from paymentPrice, "5%" from commissionRate 5, and the last text is the
        // label for settlementYn "Y".
        assertTrue(texts(income.window.decorView).containsAll(listOf("¥159.0", "5%", "已结算")))
        // query may be null here, so the safe call compares the result with true.
        assertTrue(server.requests.any { it.path.endsWith("yx/commission") && it.query?.contains("state=0") == true })
    }
}
