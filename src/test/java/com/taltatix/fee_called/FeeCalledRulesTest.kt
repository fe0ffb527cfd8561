/*
 * Checks branch rules of the fee screens, each against freshly stubbed answers. The order detail's
 * shown texts change with orderStatus, and a charge-history row opens a screen or shows a toast
 * depending on its billType and billStatus. The linked-house list needs at least one checked row,
 * and empty or failed answers show their page or message. Started screens are read from the
 * application shadow's nextStartedActivity, and messages from TestBackend.latestToastText.
 */
package com.taltatix.fee_called

import android.view.View
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.feature.advances_charge.AdvancesChargeActivity
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity
import com.taltatix.guanjia.R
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
import start.TestBackend.root
import start.TestBackend.texts

/** Branches the fee charging jobs rest on: order states, record taps by type and status, empty and failed answers. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledRulesTest {

    @get:Rule val koin = StopKoin()

    /**
     * A getter, so that each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun orderStateDecidesItsTipAndInvoiceLine() {
        val server = TestBackend.signIn()
        server.put("pay/v2/order/o1/invoice", "{}")
        // Each call stubs the order again with the given status and opens a new detail screen; the
        // wait on the house name makes sure the order has loaded before its texts are read.
        fun shown(status: String, invoiceUrl: String? = null): List<String> {
            server.put("pay/v2/order/o1", """{"orderNo":"o1","orderStatus":"$status","houseName":"3-2-101","totalAmount":"10"
                ${if (invoiceUrl != null) ",\"billJPGUrl\":\"$invoiceUrl\"" else ""}}""")
            val a = TestBackend.open(PropertyFeeOrderDetailActivity::class.java) { putExtra("key_id", "o1"); putExtra("type", true) }
            TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
            return texts(root(a))
        }
        // Each status maps to its own tip: "0" pending, "1" paid with its invoice line, "2"
        // cancelled, "3" refunded.
        assertTrue(shown("0").containsAll(listOf("等待缴费", "发票管理")))
        assertTrue(shown("1").containsAll(listOf("缴费成功", "开票失败")))
        assertTrue(shown("2").contains("订单已取消"))
        assertTrue(shown("3").contains("已退款"))
    }

    @Test
    fun chargeHistoryRowOpensByTypeOrSaysItsStatus() {
        val server = TestBackend.signIn()
        // The three rows cover a pending advance, a pending prepayment and an expired bill, one
        // each.
        server.put("pay/v2/called/fee/history/page", """{"rows":[
            {"recordId":"r1","houseName":"A","billStatus":"0","billType":"4","h5BillCode":"k1"},
            {"recordId":"r2","houseName":"B","billStatus":"0","billType":"2","h5BillCode":"k2"},
            {"recordId":"r3","houseName":"C","billStatus":"-1","billType":"1","h5BillCode":"k3"}],"total":3}""")
        val a = TestBackend.openRoute("FeeChargeRecordV2Activity", "fee_called")
        TestBackend.waitUntil { TestBackend.rows(root(a)) >= 3 }
        TestBackend.layOut(root(a))
        // The list is chosen by being shown and holding exactly three items, so that other lists
        // in the tree are skipped.
        val list = TestBackend.lists(root(a)).first { it.isShown && it.adapter?.itemCount == 3 }
        fun tap(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // A pending advance ("4") opens the advance charge with its record code.
        tap(0)
        val advance = shadowOf(app).nextStartedActivity
        assertEquals(AdvancesChargeActivity::class.java.name, advance.component!!.className)
        // The record's h5BillCode is the value passed on as the recordId.
        assertEquals("k1", (advance.getSerializableExtra("key_bean") as HouseIdsParams).recordId)
        // A pending prepayment ("2") opens the bill detail for period "2".
        tap(1)
        val bill = shadowOf(app).nextStartedActivity
        assertEquals(HouseCalledBillDetailActivity::class.java.name, bill.component!!.className)
        assertEquals("2", (bill.getSerializableExtra("key_bean") as HouseIdsParams).period)
        // An expired one only says so.
        tap(2)
        // An expired record starts nothing and only shows a toast.
        assertEquals("账单已过期", TestBackend.latestToastText())
    }

    @Test
    fun linkedHousesNeedOneCheckedAndAnEmptyAnswerShowsTheEmptyPage() {
        val server = TestBackend.signIn()
        // Overviews are stubbed per house and period path; h2 answers with an empty array.
        server.put("pay/v2/called/bill/multi/overview/h1/2", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true}]""")
        server.put("pay/v2/called/bill/multi/overview/h2/2", "[]")
        val a = TestBackend.open(PropertyFeeLinkedHouseListActivity::class.java) { putExtra("key_id", "h1"); putExtra("type", "2") }
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        TestBackend.layOut(root(a))
        // Rows start checked; a tap unchecks the only one, and the submit is refused.
        TestBackend.lists(root(a)).first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        assertEquals("请至少选择一个房间", TestBackend.latestToastText())
        // A null next activity shows that the refused submit started nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // A row's own bill-detail link opens that house's bill, checked or not.
        TestBackend.lists(root(a)).first().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mTvBillDetail).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(HouseCalledBillDetailActivity::class.java.name, detail.component!!.className)
        val params = detail.getSerializableExtra("key_bean") as HouseIdsParams
        // The link passes only its own row's house as both the list and the main house.
        assertEquals(listOf("h1"), params.houseIds)
        assertEquals("h1", params.mainHouseId)
        // A house without linked houses shows the empty page.
        val none = TestBackend.open(PropertyFeeLinkedHouseListActivity::class.java) { putExtra("key_id", "h2"); putExtra("type", "2") }
        TestBackend.waitUntil { texts(root(none)).contains("暂无数据") }
    }

    @Test
    fun billDetailSaysWhenThereIsNothingToPayAndFailedAnswersShowTheirMessage() {
        val server = TestBackend.signIn()
        // An empty detail answer produces the nothing-owing toast instead of a bill list.
        server.put("pay/v2/called/bill/multi/detail", "[]")
        val params = HouseIdsParams().apply { houseIds = listOf("h1"); mainHouseId = "h1"; period = "2" }
        TestBackend.open(HouseCalledBillDetailActivity::class.java) { putExtra("key_bean", params) }
        TestBackend.waitUntil { TestBackend.latestToastText() == "当前房产无欠费账单或欠费账单正在支付中" }
        // An answer with result false shows its message as a toast.
        server.put("pay/v2/called/fee/history/page", """{"result":false,"code":1,"message":"No permission"}""")
        TestBackend.openRoute("FeeChargeRecordV2Activity", "fee_called")
        TestBackend.waitUntil { TestBackend.latestToastText() == "No permission" }
    }
}
