package com.pelmeza.housekeeper.main.service.expediting

import com.pelmeza.housekeeper.main.service.CommServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Payment chasing (tile PAY): rooms in arrears of the first project. */
@RunWith(RobolectricTestRunner::class)
class ExpeditingJobsTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun payListShowsRoomsInArrears() {
        val server = TestBackend.signIn()
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"}]""")
        server.put("pay", """{"current":1,"limit":20,"pages":1,"total":1,"rows":[{"fee":120.5,"houseCode":"h1","houseName":"B1-0101"}]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "PAY") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("B1-0101") }
        assertTrue(server.requests.any { it.path.endsWith("/pay") && it.query.contains("companyCode=P1") })
    }

    @Test
    fun roomShowsItsUnpaidCharges() {
        val server = TestBackend.signIn()
        server.put("pay/h1", """{"communityName":"Garden","customerName":"Wang Fang","houseName":"B1-0101","houseCode":"h1","customerVos":[],"billIos":[{"fee":120.5,"itemName":"Property fee","itemCode":"f1","startDate":"2026-01","endDate":"2026-03"}]}""")
        // As a row of the pay list opens it.
        val a = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Wang Fang") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("Garden", "B1-0101")))
        assertEquals(1, TestBackend.rows(a.window.decorView))
    }
}
