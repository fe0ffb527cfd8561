/*
 * Robolectric tests that open two detail screens directly, with the extras their callers pass, and
 * check that each one loads its record from the test backend and shows it. Each test signs in and
 * registers a canned JSON reply for one path. It then runs AppInitializer.init on the application
 * before building the activity. Finally it polls the window's texts until the reply's content
 * appears.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.content.Intent
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.complain.ComplainDetailActivity
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/**
 * Detail screens no menu reaches yet, opened with the extras their in-code callers pass: the
 * verification list's row (extra "id") and ComplainDetailActivity.start (report id + company code).
 */
@RunWith(RobolectricTestRunner::class)
class UnreachedDetailJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun verificationDetailShowsTheOrder() {
        val server = TestBackend.signIn()
        // Only houseLocation and orderId are checked below. The other fields fill out the reply
        // the screen parses, with the items nested inside itemVoList.
        server.put("yx/order-verification/o1", """{"orderId":"o1","userName":"Wang Fang","phone":"13900000000","houseLocation":"B1-0101","orderPrice":"12.50","orderTime":"2026-01-02","state":23,"packageType":2,"afterService":1,"itemVos":[],"itemVoList":[[{"itemId":"g1","itemName":"Rice 5kg","itemNum":1,"itemPhotoUrl":"","itemPrice":"12.50","jdOrderId":"jd1"}]]}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(VerificationDetailActivity::class.java,
            Intent(app, VerificationDetailActivity::class.java).putExtra("id", "o1")).setup().get()
        // Loading is asynchronous, so the test polls for the location first. Asserting on the
        // order id straight after setup could run against a screen that has not been filled yet.
        TestBackend.waitUntil { texts(a.window.decorView).contains("B1-0101") }
        assertTrue(texts(a.window.decorView).any { it.contains("o1") })
    }

    @Test
    fun complainDetailShowsTheComplaint() {
        val server = TestBackend.signIn()
        server.put("complain/c1", """{"complainId":"c1","complainContent":"Lift is noisy at night","complainPerson":"Zhou Xun","complainTel":"13600000000","complainTime":"2026-01-02","complainState":"1","complainTypeName":"Noise","complainType":"1","complainAttachmentName":"","complainAttachmentUrl":"","hasPic":false,"hasProcessVos":false}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(ComplainDetailActivity::class.java, Intent(app, ComplainDetailActivity::class.java)
            .putExtra(ComplainDetailActivity.REPORT_ID, "c1").putExtra("key_id", "C01")).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Lift is noisy at night") } }
        assertTrue(server.requests.any { it.path.contains("complain/c1") && it.query.contains("companyCode=C01") })
    }
}
