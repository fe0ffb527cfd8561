/*
 * Opens the logistics screen for an order id and checks that it asks the delivery endpoint with
 * that orderId. It also checks that the one stubbed package is shown: its company label joined to
 * the tracking number, and an item count of one from the single entry in deliverySkus.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** An order's logistics info, opened from the order detail for a non-JD order. */
@RunWith(RobolectricTestRunner::class)
class LogisticsJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun logisticsInfoShowsEachPackage() {
        val server = TestBackend.signIn()
        server.put("yx/order/delivery", """[{"company":"JD","num":"JDV001","orderId":"o1","jdOrderId":"jd1","deliveryContents":[],"deliverySkus":[{"skuId":1,"skuName":"Rice 5kg","skuPic":"","skuPrice":"12.50"}]}]""")
        val a = TestBackend.open(LogisticsInfoActivity::class.java) { putExtra("KEY_ORDER_ID", "o1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("京东快递JDV001") }
        assertTrue(texts(a.window.decorView).contains("共1件商品"))
        assertTrue(server.requests.any { it.path.endsWith("yx/order/delivery") && it.query.contains("orderId=o1") })
    }
}
