/*
 * Drives the free-delivery order screen through an activity re-creation, as a phone turn does. The
 * test waits for the stubbed order to show, recreates the activity, then finds the order-list
 * fragment that has a view and checks that it kept type 1 and shows the order again. It then
 * grants camera and storage permission and taps the verification button. Finally it hands back a
 * scan result carrying an order link and waits until the backend is asked for that order's
 * verification.
 */
package com.pelmeza.housekeeper.main.service.order

import android.app.Activity
import android.content.Intent
import com.huawei.hms.ml.scan.HmsScan
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.order.freedelivery.FreeDeliveryActivity
import com.pelmeza.housekeeper.main.service.order.freedelivery.FreeDeliveryListFragment
import org.junit.Rule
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

/** The free-delivery order list (tile ORDER) across a turn of the phone. */
@RunWith(RobolectricTestRunner::class)
class FreeDeliveryJobsTest {

    @get:Rule val koin = StopKoin()

    /** Turning the phone re-creates the screen; its order page comes back with the same type and shows the orders again. */
    @Test
    fun freeDeliveryListComesBackAfterTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        server.put("yx/order/v2", """{"rows":[{"orderId":"o1","name":"Wang Fang","mobile":"13900000000","orderTime":"2026-01-02","state":20,"afterService":1,"refund":1,"packageType":0,"items":[]}],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val c = Robolectric.buildActivity(FreeDeliveryActivity::class.java, Intent(app, FreeDeliveryActivity::class.java)).setup()
        TestBackend.waitUntil { texts(c.get().window.decorView).any { it.contains("Wang Fang") } }
        // recreate destroys the activity and builds a fresh instance; c.get() returns the new one
        // afterwards, so every later lookup goes through c rather than through a saved reference.
        c.recreate()
        // A lambda, so each poll reads the current fragment list of the current activity; only a
        // fragment whose view exists counts as the shown page.
        val page = { c.get().supportFragmentManager.fragments.filterIsInstance<FreeDeliveryListFragment>().firstOrNull { it.view != null } }
        TestBackend.waitUntil { page() != null }
        assertTrue(page()!!.type == 1)
        TestBackend.waitUntil { TestBackend.layOut(c.get().window.decorView); texts(c.get().window.decorView).any { it.contains("Wang Fang") } }
        // A scanned order code, handed back to the re-created screen, goes to its restored page.
        server.put("yx/order-verification/o1", """{"orderId":"o1","state":1,"itemVos":[],"itemVoList":[]}""")
        val a = c.get()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        a.findViewById<android.view.View>(com.taltatix.guanjia.R.id.mVerificationTv).performClick()
        // Answers the activity that the click started for a result with RESULT_OK, as if a code
        // had been read; the order id travels in the link's orderId parameter.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", HmsScan(0, "", "https://m.example/order?orderId=o1")))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("yx/order-verification/o1") } }
    }
}
