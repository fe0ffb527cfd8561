/*
 * Checks the charge screens against stubbed charge endpoints. It covers the house list for the
 * default project plus a search, the house fee detail with its owner and fee items, a fee item's
 * yearly bill history, and a failed answer shown as a toast. The house list keeps several lists at
 * once, so rows and shownTexts count and read only views that are shown. A hidden page therefore
 * cannot satisfy a check.
 */
package com.taltatix.charge

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltatix.charge.house.bill.ChargeFeeItemHistoryListActivity
import com.taltatix.charge.house.detail.ChargeHouseFeeItemDetailActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Charge centre: house list (tile CHARGE_CENTER), house fee detail and a fee item's bill history. */
@RunWith(RobolectricTestRunner::class)
class ChargeJobsTest {

    @get:Rule val koin = StopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Rows of the shown lists only (the house list keeps a page per pay status). */
    private fun rows(a: Activity) = TestBackend.lists(a.window.decorView).sumOf { if (it.isShown) it.adapter?.itemCount ?: 0 else 0 }

    /**
     * Walks the view tree depth first and collects the text of every shown TextView; a hidden
     * parent yields nothing, because isShown is false for it and for all its children.
     */
    private fun shownTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun houseListLoadsForTheDefaultProject() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[]""")
        // Two houses, one owing 12.5 and one owing nothing, on the one stubbed page.
        server.put("charge/owe/house/page", """{"rows":[{"houseId":"h1","houseName":"3-2-101","totalFee":12.5},{"houseId":"h2","houseName":"3-2-102","totalFee":0.0}],"total":2}""")
        val a = TestBackend.openRoute("ChargeHouseListActivity", "charge")
        TestBackend.waitUntil { rows(a) == 2 }
        val sent = server.requests.first { it.path.endsWith("charge/owe/house/page") }
        assertTrue(sent.body, sent.body.contains("\"projectId\":\"p1\""))
        val shown = shownTexts(a.window.decorView)
        // Amounts are shown with a "- ¥" prefix, so 12.5 appears as "- ¥12.5".
        assertTrue(shown.toString(), shown.contains("3-2-101") && shown.contains("- ¥12.5"))
        // A search sends the typed house name with the chosen project.
        val box = (a as com.taltatix.charge.house.ChargeHouseListActivity).getSearchEditText()
        box.setText("3-2")
        // Sends the IME search action, as the keyboard's search key would, to start the filtered
        // query.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("charge/owe/house/page") && it.body.contains("\"houseName\":\"3-2\"") } }
        // The last house-page request is the search, and it must still carry project p1.
        assertTrue(server.requests.last { it.path.endsWith("charge/owe/house/page") }.body.contains("\"projectId\":\"p1\""))
    }

    @Test
    fun houseDetailShowsOwnerAndFeeItems() {
        val server = TestBackend.signIn()
        // Two customers with relationType "2" and "1"; the test expects only the relationType "1"
        // name, Owner Li, to be shown.
        server.put("charge/house/h1/receivable/bill/by_fee_item", """{"communityName":"East Court","houseName":"3-2-101",
            "customerVos":[{"customerName":"Tenant Wu","relationType":"2"},{"customerName":"Owner Li","relationType":"1"}],
            "feeItemBillDetailVos":[{"feeItemId":"f1","feeItemName":"Property fee","startDate":"2026-01","endDate":"2026-03","totalFee":300.0},
            {"feeItemId":"f2","feeItemName":"Water","totalFee":0.0}]}""")
        val a = TestBackend.open(ChargeHouseFeeItemDetailActivity::class.java) { putExtra("key_id", "h1") }
        TestBackend.waitUntil { rows(a) == 2 }
        val shown = shownTexts(a.window.decorView)
        // The date range is expected as start, "至 ", end, which gives "2026-01至 2026-03" here.
        assertTrue(shown.toString(), shown.containsAll(listOf("East Court", "Owner Li", "Property fee", "- ¥300.0", "2026-01至 2026-03")))
        assertTrue(shown.toString(), "Tenant Wu" !in shown)
        // Tapping the fee item opens its bill history with the house and item.
        TestBackend.lists(a.window.decorView).first { it.adapter?.itemCount == 2 }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ChargeFeeItemHistoryListActivity::class.java.name, next.component!!.className)
        assertEquals("f1", next.getStringExtra("KEY_FEE_ITEM_ID"))
        assertEquals("Property fee", next.getStringExtra("KEY_FEE_ITEM_NAME"))
    }

    @Test
    fun feeItemHistoryShowsYearsAndMonthStatus() {
        val server = TestBackend.signIn()
        server.put("charge/house/h1/fee_item/f1/bill/page", """{"rows":[{"yearValue":"2026","monthVos":[
            {"monthValue":"3","fee":100.0,"billVos":[{"feeItemName":"Property fee","totalFee":60.0},{"feeItemName":"Property fee","totalFee":40.0}]},
            {"monthValue":"2","fee":0.0,"billVos":[]}]}],"total":1}""")
        val a = TestBackend.open(ChargeFeeItemHistoryListActivity::class.java) {
            putExtra("KEY_HOUSE_ID", "h1"); putExtra("KEY_FEE_ITEM_ID", "f1"); putExtra("KEY_FEE_ITEM_NAME", "Property fee")
        }
        // The year header "- 2026年账单 -" appears once the page is bound, which marks the data as
        // arrived.
        TestBackend.waitUntil { texts(a.window.decorView).contains("- 2026年账单 -") }
        val shown = shownTexts(a.window.decorView)
        // A month that still owes shows "欠缴", a month with nothing due "已缴".
        assertTrue(shown.toString(), shown.containsAll(listOf("Property fee", "3月", "￥100.0", "欠缴", "2月", "已缴")))
    }

    @Test
    fun failedAnswersShowTheServerMessage() {
        val server = TestBackend.signIn()
        // The answer's envelope has result false and code 1, and its message is the text expected
        // in the toast.
        server.put("charge/house/h9/receivable/bill/by_fee_item", """{"result":false,"code":1,"message":"House not found"}""")
        TestBackend.open(ChargeHouseFeeItemDetailActivity::class.java) { putExtra("key_id", "h9") }
        TestBackend.waitUntil { TestBackend.latestToastText() == "House not found" }
    }
}
