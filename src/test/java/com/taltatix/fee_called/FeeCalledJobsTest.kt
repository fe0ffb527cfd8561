/*
 * Drives the property-fee charging screens under Robolectric against the TestBackend server. Each
 * test signs in, registers canned JSON replies by path, and opens a screen directly or by route
 * name. It then waits for the expected request and checks its body, the rendered texts and the
 * intent of the next started activity. The flows chain: the owing-house list opens the
 * linked-house list, whose submit opens the bill detail. The bill detail's buttons open scan-pay,
 * the share page, the SMS confirm dialog or the fee summary. openBillDetail holds the setup the
 * bill-detail tests share, and replies are always registered before the screen that asks for them
 * is built.
 */
package com.taltatix.fee_called

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelmeza.basecore.entity.NameAndValueBean
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.feature.PropertyFeeAskForPaymentActivity
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayActivity
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayV2Activity
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity
import com.taltatix.fee_called.feature.payrecord.invoice.PropertyInvoiceDetailActivity
import com.taltatix.fee_called.feature.advance.PreChargeChooseHouseActivity
import com.taltatix.house.feature.house.ContactsFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.taltatix.fee_called.feature.record.v2.filter.RecordFilterFragment
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.root
import start.TestBackend.texts

/** Property-fee charging: records, share-to-pay, temporary and advance charges, as the tiles open them. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Depth-first walk that collects every ImageView under v, v included; a view that is neither
     * an ImageView nor a group adds nothing. For a layout holding one ImageView and one TextView
     * it returns a one-element list. The tests poll it until some image holds a BitmapDrawable,
     * which is how a drawn QR code is detected.
     */
    private fun images(v: View): List<ImageView> = when (v) {
        is ImageView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sharePayShowsTheBillAndItsPaymentCode() {
        // signIn hands back the server whose requests list records every call the screens make, in
        // order.
        val server = TestBackend.signIn()
        // The reply is a bare JSON string, the pay link itself, not an object wrapping it.
        server.put("pay/v2/called/bill/h5_link", "\"https://pay.test/bill/b1\"")
        // houseId and the single contract "c1" are checked in the request body below; the two fee
        // types become the two rows counted later.
        val params = PayHouseUserInfoParams().apply {
            houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei"
            payMode = "1"; billAmount = "120.00"; contractNoList = mutableListOf("c1")
            feeTypeList = listOf(NameAndValueBean("Property fee", "1"), NameAndValueBean("Water", "2"))
        }
        // As PropertyFeeItemActivity starts it: the chosen house, payer and bill in "key_bean".
        val a = TestBackend.open(PropertyFeeSharePayActivity::class.java) { putExtra("key_bean", params) }
        // The request goes out asynchronously, so the test waits first; first{} below would throw
        // NoSuchElementException if no matching request had been recorded.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/h5_link") } }
        val sent = server.requests.first { it.path.endsWith("pay/v2/called/bill/h5_link") }
        // The body doubles as the assertion message, so a failure prints what was actually sent.
        assertTrue(sent.body, sent.body.contains("\"houseId\":\"h1\"") && sent.body.contains("c1"))
        val root = root(a)
        assertTrue(texts(root).toString(), texts(root).contains("120.00"))
        assertTrue(texts(root).any { it.contains("3-2-101") })
        // Two entries in feeTypeList give two rows.
        assertEquals(2, TestBackend.rows(root))
        // The payment link comes back and is drawn as a QR code bitmap.
        TestBackend.waitUntil { images(root).any { it.drawable is BitmapDrawable } }
    }

    @Test
    fun chargeHistoryTileListsRecordsOfEachTab() {
        val server = TestBackend.signIn()
        // r1 is unpaid (billStatus "0", billType "3", no payment) and r2 is paid with order o2;
        // the labels asserted below are not in this JSON, so the screen derives them from
        // billStatus and billType.
        server.put("pay/v2/called/fee/history/page", """{"rows":[
            {"recordId":"r1","houseName":"3-2-101","userName":"Li Lei","userPhone":"13800001111","billStatus":"0","billType":"3","totalAmount":"50.00","createdAt":"2026-03-01"},
            {"recordId":"r2","houseName":"3-2-102","billStatus":"1","billType":"1","totalAmount":"80.00","payment":{"orderNo":"o2","houseId":"h2"}}],"total":2}""")
        // Opened by route name within the fee_called module, the way the tile opens it, rather
        // than by class.
        val a = TestBackend.openRoute("FeeChargeRecordV2Activity", "fee_called")
        // At least two rows, since r1 and r2 may be bound in more than one tab's list.
        TestBackend.waitUntil { TestBackend.rows(root(a)) >= 2 }
        // Laying out first makes the lists bind their rows, so texts() sees the row labels.
        TestBackend.layOut(root(a))
        val shown = texts(root(a))
        assertTrue(shown.toString(), shown.containsAll(listOf("3-2-101", "待支付", "临时收费", "已支付", "催缴", "o2")))
        // The filter drawer: choosing the bill type "临时收费" and confirming sends it.
        val filter = (a as FragmentActivity).supportFragmentManager.fragments.first { it is RecordFilterFragment }.requireView()
        val tags = filter.findViewById<TagFlowLayout>(R.id.tflTags)
        // Index 2 is the tag whose value the next request carries as billType "3"; reordering the
        // tags would break this index.
        tags.getChildAt(2).performClick()
        filter.findViewById<View>(R.id.confirmTv).performClick()
        // Earlier unfiltered loads have no billType "3", so only the confirmed filter satisfies
        // this wait.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/fee/history/page") && it.body.contains("\"billType\":\"3\"") } }
    }

    @Test
    fun billHistoryTileListsPaidBills() {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/history", """{"rows":[{"houseId":"h1","houseName":"3-2-101","orderNo":"o1","userName":"Li Lei",
            "totalAmount":"120.00","chargeItemName":"Property fee","invoiceStatus":"1","payAt":"2026-03-02"}],"total":1}""")
        // Opened by route name, as the bill-history tile does.
        val a = TestBackend.openRoute("PropertyAskForPaymentRecordActivity", "fee_called")
        TestBackend.waitUntil { TestBackend.rows(root(a)) == 1 }
        val shown = texts(root(a))
        assertTrue(shown.toString(), shown.containsAll(listOf("Li Lei", "120.00", "Property fee", "o1")))
        // The date area opens the range picker; its confirmed range (today, by default) is sent and shown.
        a.findViewById<View>(R.id.dateChooseArea).performClick()
        // The range picker is a plain Dialog, not a fragment, so it is reached through
        // ShadowDialog; confirming without touching it keeps its default range.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        val today = java.util.Date()
        // startAt is matched by prefix only, so anything the screen appends after the yyyy-MM-dd
        // date does not matter.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/history") &&
            it.body.contains("\"startAt\":\"" + java.text.SimpleDateFormat("yyyy-MM-dd").format(today)) } }
        // The same date is shown on screen in the yyyy年MM月dd日 pattern rather than the request's
        // pattern.
        assertTrue(texts(root(a)).contains(java.text.SimpleDateFormat("yyyy年MM月dd日").format(today)))
        // The clear icon empties the range; the list's next load (here by a search) goes without it.
        a.findViewById<View>(R.id.clearDateButton).performClick()
        // Clearing takes effect on screen at once, before any reload.
        assertTrue(!texts(root(a)).contains(java.text.SimpleDateFormat("yyyy年MM月dd日").format(today)))
        // The shadow of the main looper lets the test advance its clock by hand.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idleFor(java.time.Duration.ofMillis(600)) // the search box's first (empty) value, which the screen skips
        a.findViewById<android.widget.EditText>(R.id.search_edit).setText("Li")
        // Advances the clock so the delayed handling of the typed text runs and the list reloads
        // with it.
        looper.idleFor(java.time.Duration.ofMillis(600))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/history") && it.body.contains("\"query\":\"Li\"") } }
        // last{} takes the newest history request, the one the search caused.
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/history") }.body
        // Any startAt whose value begins with the digit 2, as a yyyy-MM-dd year here would, fails
        // the check; an absent or empty startAt passes.
        assertTrue(sent, !sent.contains("\"startAt\":\"2"))
    }

    @Test
    fun temporaryChargeHistoryTileListsRecords() {
        val server = TestBackend.signIn()
        server.put("pay/v2/temp_fee/history", """{"rows":[{"houseId":"h1","houseName":"3-2-101","orderNo":"o7","userName":"Wang",
            "totalAmount":"30.00","chargeItemName":"Parking","payAt":"2026-03-02"}],"total":1}""")
        // Opened by route name, as the temporary-charge tile does.
        val a = TestBackend.openRoute("PropertyProvisionalChargeRecordActivity", "fee_called")
        TestBackend.waitUntil { TestBackend.rows(root(a)) == 1 }
        val shown = texts(root(a))
        // "临时缴款记录" is not in the reply, so it comes from the screen's own layout; the other three
        // come from the single row.
        assertTrue(shown.toString(), shown.containsAll(listOf("临时缴款记录", "Wang", "Parking", "o7")))
    }

    @Test
    fun billTileListsOwingHousesAndOpensTheirLinkedHouses() {
        val server = TestBackend.signIn()
        // The first project's id, p1, is what the house list request must carry.
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        // Two houses, so the tab total below reads "2".
        server.put("pay/v2/called/house/current_year", """{"rows":[{"houseId":"h1","houseName":"3-2-101"},{"houseId":"h2","houseName":"3-2-102"}],"total":2}""")
        // The path ends with the house id and the period segment 2; the linked-house list asks for
        // it once h1 is tapped.
        server.put("pay/v2/called/bill/multi/overview/h1/2", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,
            "currentYear":{"billAmount":"300.00"},"previousYear":{"billAmount":"0"},"futureYear":{"billAmount":"0"}}]""")
        // CHARGE_BILL: PropertyFeeAskForPaymentActivity.start(act, false).
        val a = TestBackend.open(PropertyFeeAskForPaymentActivity::class.java) { putExtra("type", false) }
        // Waits for the second house, so both rows are bound.
        TestBackend.waitUntil { texts(root(a)).contains("3-2-102") }
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/house/current_year") }
        assertTrue(sent.body, sent.body.contains("\"projectId\":\"p1\""))
        // The page's total reaches its tab.
        TestBackend.waitUntil { TestBackend.layOut(root(a)); texts(root(a)).containsAll(listOf("当年欠费", "2")) }
        // A search sends the typed room number.
        val box = a.findViewById<android.widget.EditText>(R.id.searchView)
        box.setText("101")
        // Sends the keyboard's search action to the box, as pressing the IME search key would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/house/current_year") && it.body.contains("\"keyword\":\"101\"") } }
        // The canned reply ignores the keyword, so after the search the house list still has two
        // items; it is picked among the screen's lists by that count and its first house.
        val houses = TestBackend.lists(root(a)).first { it.adapter?.itemCount == 2 && texts(it).contains("3-2-101") }
        TestBackend.layOut(root(a))
        // Layout beforehand ensures position 0 has a view holder; !! fails the test if it does
        // not.
        houses.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity pops the recorded intent; Robolectric does not launch it, so the
        // test builds the activity itself below.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PropertyFeeLinkedHouseListActivity::class.java.name, next.component!!.className)
        assertEquals("h1", next.getStringExtra("key_id"))
        // setup() runs create, start and resume with the recorded intent, so the screen reads
        // key_id "h1" as it would when started.
        val linked = Robolectric.buildActivity(PropertyFeeLinkedHouseListActivity::class.java, next).setup().get()
        TestBackend.waitUntil { texts(root(linked)).contains("3-2-101") }
        // A contains check accepts 300 in whatever decimal format the list uses.
        assertTrue(texts(root(linked)).toString(), texts(root(linked)).any { it.contains("300") })
        // Every linked house starts checked; the submit opens their bill detail.
        linked.findViewById<View>(R.id.mTvSubmit).performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HouseCalledBillDetailActivity::class.java.name, detail.component!!.className)
        // Registered after the intent is taken but before the detail is built, so the detail's
        // first load gets this reply.
        server.put("pay/v2/called/bill/multi/detail", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,"owner":{"userId":"u1","realName":"Li Lei"},"customerBillList":[]}]""")
        val d = Robolectric.buildActivity(HouseCalledBillDetailActivity::class.java, detail).setup().get()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/multi/detail") } }
        val sent2 = server.requests.last { it.path.endsWith("pay/v2/called/bill/multi/detail") }
        // houseIds and mainHouseId come from the linked list's checked houses, here just h1, which
        // the overview marks as mainHouse.
        assertTrue(sent2.body, sent2.body.contains("\"houseIds\":[\"h1\"]") && sent2.body.contains("\"mainHouseId\":\"h1\""))
        // The header joins the house name and the owner's realName in parentheses.
        TestBackend.waitUntil { texts(root(d)).contains("3-2-101 (Li Lei)") }
    }

    /** CHARGE_IN_ADVANCE: a house of my contracts, then its payer; the advance goes on in the linked-house list. */
    @Test
    fun advanceChargeTilePicksAHouseAndOpensItsLinkedHouses() {
        val server = TestBackend.signIn()
        // One unit holding floor 1, which holds house h1; expanded, the tree shows unit, floor and
        // house at positions 0, 1 and 2.
        server.put("contacts/v2/scope/new", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[{"houseId":"h1","houseName":"101","fullName":"A-101","projectId":"p1"}]}]}]""")
        // The single member of h1, who is tapped below.
        server.put("contacts/v2/house/h1/user", """[{"userId":"u7","realName":"Li","relationType":{"name":"业主","value":"1"},"phone":"13800000000"}]""")
        val a = TestBackend.open(PreChargeChooseHouseActivity::class.java) { putExtra("key_state", false) }
        // Re-reads the first list on each call rather than holding one instance.
        val tree = { TestBackend.lists(root(a)).first() }
        TestBackend.waitUntil { tree().findViewHolderForAdapterPosition(0) != null }
        tree().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Position 2 is the house row once the unit at position 0 has been expanded.
        TestBackend.waitUntil { tree().findViewHolderForAdapterPosition(2) != null }
        tree().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The member list lives in a child fragment of ContactsFragment, so it is found through
        // that fragment's child manager.
        val fm = a.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().first().childFragmentManager
        // Child fragments are added asynchronously; the wait lasts until one has a view.
        TestBackend.waitUntil { fm.fragments.any { it.view != null } }
        val members = fm.fragments.first().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        TestBackend.waitUntil { members.findViewHolderForAdapterPosition(0) != null }
        // Tapping the member is what starts the linked-house list.
        members.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PropertyFeeLinkedHouseListActivity::class.java.name, next.component!!.className)
        assertEquals("h1", next.getStringExtra("key_id"))
        // Both advance-charge tiles pass type "2" to the linked-house list.
        assertEquals("2", next.getStringExtra("type"))
    }

    /** CHARGE_IN_ADVANCE_PROJECT: the project's owed amount is asked; a house of its tree opens its linked houses. */
    @Test
    fun projectAdvanceChargeTileAsksTheOwedAmountAndPicksAHouse() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        // An empty community list for p1.
        server.put("project/p1/community", "[]")
        server.put("contacts/v2/by_project/scope/tree", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[{"houseId":"h1","fullName":"A-101","houseUserRealName":"Wang"}]}]}]""")
        @Suppress("UNCHECKED_CAST") // by name: the compiler cannot see every supertype of the house picker
        val cls = Class.forName("com.taltatix.fee_called.feature.advance.PreChargeChooseProjectHouseActivity") as Class<Activity>
        val a = TestBackend.open(cls) { putExtra("key_state", false) }
        // No reply is registered for the owed-amount path; the test checks only that it is asked
        // with the first project's id as query.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("md/house/owe/amount") && it.query == "projectId=p1" } }
        // The tree of the first project shows its unit; the unit opens, and its house is picked.
        TestBackend.waitUntil { TestBackend.rows(root(a)) == 1 }
        val sent = server.requests.first { it.path.endsWith("contacts/v2/by_project/scope/tree") }
        assertTrue(sent.body, sent.body.contains("\"projectId\":\"p1\""))
        // Picked by adapter type, since the screen holds more than one list.
        val tree = TestBackend.lists(root(a)).first { it.adapter is com.taltatix.house.feature.house.adapter.TreeAdapter }
        TestBackend.layOut(root(a))
        // As in the other tree: expand the unit at 0, then tap the house at 2.
        tree.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { tree.findViewHolderForAdapterPosition(2) != null }
        tree.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PropertyFeeLinkedHouseListActivity::class.java.name, next.component!!.className)
        assertEquals("h1", next.getStringExtra("key_id"))
        assertEquals("2", next.getStringExtra("type"))
    }

    /** A paid row of the charge history opens its order: state, house, payer, number and amounts. */
    @Test
    fun paidRecordOpensItsOrderDetail() {
        val server = TestBackend.signIn()
        // One paid row; payment.houseId h2 travels on to the order detail.
        server.put("pay/v2/called/fee/history/page", """{"rows":[{"recordId":"r2","houseName":"3-2-102","billStatus":"1","billType":"1",
            "totalAmount":"80.00","payment":{"orderNo":"o2","houseId":"h2"}}],"total":1}""")
        // Status "缴费成功" and the amount "¥ 80.00" on screen are derived from orderStatus "1" and
        // totalAmount "80"; billJPGUrl is what the invoice button passes on.
        server.put("pay/v2/order/o2", """{"orderNo":"o2","orderStatus":"1","houseName":"3-2-102","customerName":"Wang","totalAmount":"80",
            "discountSum":"0","billJPGUrl":"https://pay.test/inv.jpg","sourceIncome":"APP","payTypeName":"WeChat",
            "chargeItemCycles":[{"chargeItemID":"f1","chargeItemName":"Property fee","calcStartDate":"2026-01","calcEndDate":"2026-03"}]}""")
        server.put("pay/v2/order/o2/invoice", """{"invoiceTitle":"Wang"}""")
        val a = TestBackend.openRoute("FeeChargeRecordV2Activity", "fee_called")
        TestBackend.waitUntil { TestBackend.rows(root(a)) >= 1 }
        TestBackend.layOut(root(a))
        // Picks the visible list with exactly one item, as the screen may hold a list per tab.
        TestBackend.lists(root(a)).first { it.adapter?.itemCount == 1 && it.isShown }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PropertyFeeOrderDetailActivity::class.java.name, next.component!!.className)
        // The house id comes from the row's payment, not from its houseName.
        assertEquals("h2", next.getStringExtra("KEY_HOUSE_ID"))
        val d = Robolectric.buildActivity(PropertyFeeOrderDetailActivity::class.java, next).setup().get()
        TestBackend.waitUntil { texts(root(d)).contains("缴费成功") }
        // The order request carries the house id as its query string.
        assertTrue(server.requests.any { it.path.endsWith("pay/v2/order/o2") && it.query == "houseId=h2" })
        assertTrue(texts(root(d)).toString(), texts(root(d)).containsAll(listOf("3-2-102", "o2", "查看发票", "¥ 80.00")))
        // "查看发票" opens the invoice image of the paid order.
        d.findViewById<View>(R.id.viewInvoice).performClick()
        val invoice = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PropertyInvoiceDetailActivity::class.java.name, invoice.component!!.className)
        // The invoice page receives the order's billJPGUrl under the extra named "type".
        assertEquals("https://pay.test/inv.jpg", invoice.getStringExtra("type"))
    }

    /** Share-to-pay of a bill of several houses, as the bill detail opens it without a link: the link is asked, then drawn. */
    @Test
    fun sharePayOfSeveralHousesAsksItsLinkAndShowsIt() {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/bill/multi/h5_link", "\"https://pay.test/m/1\"")
        // No h5BillUrl is set, which is what makes the page ask for the link.
        val params = PayHouseShareV2Params().apply {
            houseNames = listOf("3-2-101", "3-2-102"); userId = "u1"; userName = "Li Lei"; feeAmount = "420"; period = "2"
            feeTypeList = mutableListOf(NameAndValueBean("Property fee", "420.00"))
        }
        val a = TestBackend.open(PropertyFeeSharePayV2Activity::class.java) { putExtra("key_bean", params) }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/multi/h5_link") } }
        val sent = server.requests.first { it.path.endsWith("pay/v2/called/bill/multi/h5_link") }.body
        // userId and period come straight from the params.
        assertTrue(sent, sent.contains("\"userId\":\"u1\"") && sent.contains("\"period\":\"2\""))
        // The two house names are summarised as the first name followed by a count suffix, 2 here.
        assertTrue(texts(root(a)).toString(), texts(root(a)).containsAll(listOf("3-2-101...等2个房产", "420.00")))
        TestBackend.waitUntil { images(root(a)).any { it.drawable is BitmapDrawable } }
    }

    /**
     * The bill detail as the linked-house list's submit opens it (callType as given), with one owing
     * house, one payer and one property-fee bill of 120.00.
     */
    private fun openBillDetail(callType: String = "0"): FragmentActivity {
        // Each caller gets a signed-in session from this helper.
        val server = TestBackend.signIn()
        // One house h1 with owner and payer u1, and one bill of contract c1 worth 120.0; contract
        // and amount reappear in the requests and params the tests check.
        server.put("pay/v2/called/bill/multi/detail", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,
            "owner":{"userId":"u1","realName":"Li Lei"},"houseUserList":[{"userId":"u1","realName":"Li Lei","phone":"13800001111"}],
            "customerBillList":[{"billItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","amount":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260101-20260131"}]}]}]}]""")
        // callType picks the mode of the detail's operator button, "0" by default and "1" for
        // WeChat.
        val a = TestBackend.open(HouseCalledBillDetailActivity::class.java) {
            putExtra("key_bean", com.taltatix.fee_called.entity.request.HouseIdsParams().apply {
                houseIds = listOf("h1"); mainHouseId = "h1"; period = "2"; this.callType = callType })
        }
        // No reply is registered for the discount path; waiting for its request plus the rendered
        // total means both loads have run before a test clicks anything.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/discount") } }
        // billAmount 120.0 is rendered with two decimals.
        TestBackend.waitUntil { texts(root(a)).contains("¥120.00") }
        return a
    }

    @Test
    fun billDetailReceiveAsksThePayLinkAndOpensScanPay() {
        val server = TestBackend.server
        // Registered before the detail opens, so the receive button's request finds it.
        server.put("pay/v2/called/bill/multi/h5_link", "\"https://pay.test/m/7\"")
        val a = openBillDetail()
        a.findViewById<View>(R.id.mLLOperator).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/multi/h5_link") } }
        val sent = server.requests.first { it.path.endsWith("pay/v2/called/bill/multi/h5_link") }.body
        // "c1" is the bill's contractNo and period "2" is the one openBillDetail passed.
        assertTrue(sent, sent.contains("\"userId\":\"u1\"") && sent.contains("\"c1\"") && sent.contains("\"period\":\"2\""))
        lateinit var next: android.content.Intent
        // Each poll pops an intent, so the non-null one is kept through also{} on the poll that
        // finds it.
        TestBackend.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity::class.java.name, next.component!!.className)
        val params = next.getSerializableExtra("key_bean") as PayHouseShareV2Params
        assertEquals("https://pay.test/m/7", params.h5BillUrl)
        assertEquals(listOf("3-2-101"), params.houseNames)
        // "120.0" is the Kotlin toString of the Double bill amount, not the two-decimal "120.00"
        // the screen shows.
        assertEquals("120.0", params.feeAmount)
    }

    /** WeChat mode (callType "1", as a collection task's WeChat call opens it): the same button opens the share page with the pay link. */
    @Test
    fun billDetailInWeChatModeOpensTheSharePage() {
        val server = TestBackend.server
        server.put("pay/v2/called/bill/multi/h5_link", "\"https://pay.test/m/8\"")
        // callType "1" switches the operator button to its WeChat label and target.
        val a = openBillDetail("1")
        assertTrue(texts(root(a)).contains("发微信"))
        a.findViewById<View>(R.id.mLLOperator).performClick()
        lateinit var next: android.content.Intent
        TestBackend.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(PropertyFeeSharePayV2Activity::class.java.name, next.component!!.className)
        val params = next.getSerializableExtra("key_bean") as PayHouseShareV2Params
        assertEquals("https://pay.test/m/8", params.h5BillUrl)
        // The share page opened from the detail does not offer the picture download.
        assertEquals(false, params.showDownloadPic)
    }

    /**
     * SMS asks the message template for the payer and the checked bills, shows it in the confirm
     * dialog (ConfirmTipDialog), and on confirm sends it by the template's code.
     */
    @Test
    fun billDetailSmsConfirmsTheTemplateForThePayerAndBillsAndSendsIt() {
        val server = TestBackend.server
        // Unlike the other replies, this one is wrapped in a result/code/message/data envelope;
        // data.code "T9" becomes the last segment of the send path.
        server.put("pay/v2/called/multi/sms_message_template",
            """{"result":true,"code":0,"message":"ok","data":{"code":"T9","content":"Please pay 120.00 for 3-2-101"}}""")
        val a = openBillDetail()
        a.findViewById<View>(R.id.mLLSendMsg).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/multi/sms_message_template") } }
        val sent = server.requests.first { it.path.endsWith("pay/v2/called/multi/sms_message_template") }.body
        // contractNoList holds exactly the checked bill's contract.
        assertTrue(sent, sent.contains("\"userId\":\"u1\"") && sent.contains("\"contractNoList\":[\"c1\"]") && sent.contains("\"period\":\"2\""))
        // Re-queried on each call; it yields null until the dialog is added and has a view.
        val tip = { a.supportFragmentManager.fragments.filterIsInstance<ConfirmTipDialog>().firstOrNull()?.view }
        TestBackend.waitUntil { tip() != null }
        assertTrue(texts(tip()!!).contains("Please pay 120.00 for 3-2-101"))
        tip()!!.findViewById<View>(R.id.mTvConfirm).performClick()
        // The send request is addressed by the template code from the earlier reply.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/multi/send_sms_message/T9") } }
        TestBackend.waitUntil { TestBackend.latestToastText() == "发送成功" }
    }

    /** The share page's code button enlarges the code; share draws the bill card and hands the picture to WeChat (the stand-in finds no client); save keeps it. */
    @Test
    fun sharePageSharesTheBillPictureToWeChat() {
        TestBackend.signIn()
        // h5BillUrl is set, so the page needs no request before drawing the code.
        val params = PayHouseShareV2Params().apply { houseNames = listOf("3-2-101"); userName = "Li Lei"; feeAmount = "120"; h5BillUrl = "https://pay.test/m/8" }
        val a = TestBackend.open(PropertyFeeSharePayV2Activity::class.java) { putExtra("key_bean", params) }
        a.findViewById<View>(R.id.ivQrcode).performClick()
        // The enlarged code is a QrCodeDialog fragment.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.fee_called.feature.fee.dialog.QrCodeDialog } }
        a.findViewById<View>(R.id.ivShare).performClick()
        // No WeChat client is installed in the test environment, so sharing ends with this toast.
        TestBackend.waitUntil { TestBackend.latestToastText() == "未检测到微信客户端" }
        // With storage allowed, the save button puts the same picture in the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both storage permissions are granted before the click.
        a.findViewById<View>(R.id.ivSave).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "图片已保存到相册！" }
    }

    /** The scan-pay page's "view code" enlarges the pay link's code; "share" opens the share page with the same bill. */
    @Test
    fun scanPayEnlargesTheCodeAndOpensTheSharePage() {
        TestBackend.signIn()
        val params = PayHouseShareV2Params().apply { houseNames = listOf("3-2-101"); userName = "Li Lei"; feeAmount = "120"; h5BillUrl = "https://pay.test/m/7" }
        val a = TestBackend.open(com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity::class.java) { putExtra("key_bean", params) }
        a.findViewById<View>(R.id.viewQrCode).performClick()
        val dialog = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.fee_called.feature.fee.dialog.QrCodeDialog }?.view }
        // The code in the dialog's image is drawn asynchronously; the wait ends once it holds a
        // bitmap.
        TestBackend.waitUntil { dialog()?.findViewById<ImageView>(R.id.mIvQrCode)?.drawable is BitmapDrawable }
        a.findViewById<View>(R.id.shareBill).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PropertyFeeSharePayV2Activity::class.java.name, next.component!!.className)
        // The share page receives the same params, pay link included.
        assertEquals("https://pay.test/m/7", (next.getSerializableExtra("key_bean") as PayHouseShareV2Params).h5BillUrl)
    }

    /** The amount row (bound as llAmountInfo) opens the fee summary: bill 120.00 and, with no discount, 120.00 to pay. */
    @Test
    fun billDetailAmountRowOpensTheFeeSummary() {
        val a = openBillDetail()
        // mLLOperatorInfo is the view tapped as the amount row.
        a.findViewById<View>(R.id.mLLOperatorInfo).performClick()
        val dialog = { a.supportFragmentManager.fragments.firstOrNull { it is com.taltatix.fee_called.feature.fee.dialog.FeeSummaryDialog }?.view }
        TestBackend.waitUntil { dialog() != null }
        // With no discount registered, the bill amount and the amount to charge are both 120.00.
        assertEquals("\uFFE5120.00", dialog()!!.findViewById<android.widget.TextView>(R.id.mTvBillAmount).text.toString())
        assertEquals("\uFFE5120.00", dialog()!!.findViewById<android.widget.TextView>(R.id.mTvChargeAmount).text.toString())
    }

    /** With "remember the period" saved, the bill detail opens the period chooser on entry; the period picked reloads the bills with it. */
    @Test
    fun billPeriodChooserReloadsTheBillsForThePickedPeriod() {
        TestBackend.signIn()
        // Saved before the detail opens, so the chooser appears on entry.
        com.pelmeza.basecore.config.Settings.Account.houseBillDurationShow = true
        val server = TestBackend.server
        val a = openBillDetail()
        // Matched by simple class name.
        val chooser = { a.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "ChooseCycleDialog" }?.view }
        TestBackend.waitUntil { chooser() != null }
        // The three period options the chooser offers.
        assertTrue(texts(chooser()!!).toString(), texts(chooser()!!).containsAll(listOf("历欠", "历欠+当期", "历欠+当期+预收")))
        TestBackend.tapFirstRow(chooser()!!)
        chooser()!!.findViewById<View>(R.id.mTvConfirm).performClick()
        // Choosing the first row reloads with period "0", unlike the "2" the detail opened with.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/multi/detail") && it.body.contains("\"period\":\"0\"") } }
        // Reset so the later tests open the detail without the chooser.
        com.pelmeza.basecore.config.Settings.Account.houseBillDurationShow = false
    }
}
