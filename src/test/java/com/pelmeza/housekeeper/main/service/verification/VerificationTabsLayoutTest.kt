/*
 * Opens the verification page through CommServiceActivity and waits for a row's text to show. It
 * then checks that the row's top edge lies at or below the bottom edge of the tab bar, comparing
 * the positions returned by TestBackend.top.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.top

/** The verification page, as the service list opens it, shows its rows below its tabs, not under them. */
@RunWith(RobolectricTestRunner::class)
class VerificationTabsLayoutTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun rowsStartBelowTheTabs() {
        TestBackend.signIn().put("yx/order-verification/v2", TestBackend.page("""{"hxState":1,"orderId":"o7","orderTime":0,"name":"Li Na"}"""))
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ORDER_VERIFICATION") }
        TestBackend.shows(a, "订单号: o7")
        val tabs = TestBackend.find(a.window.decorView, TabLayout::class.java)!!
        // Equal values pass, so a row that starts exactly at the tab bar's bottom edge counts as
        // not overlapped.
        assertTrue(top(TestBackend.viewWithText(a.window.decorView, "订单号: o7")!!) >= top(tabs) + tabs.height)
    }
}
