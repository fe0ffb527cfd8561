/*
 * Covers the temporary and advance charge forms, the charge subject chooser, the batch-call list,
 * the owner fee page, the charge record route and the scan-to-pay page, each with canned replies
 * put on the signed-in server. Screen tests open an activity with its extras and tap views found
 * by id or in the one-item row list. For child screens, each test passes the started intent and a
 * made-up reply to receiveResult, so the house, payer and subject reach the form without running
 * the choosers. Sent requests are read back by path and checked for their fields. Two tests call
 * the row checks and the standards view model without a screen.
 */
package com.taltatix.fee_called

import android.app.Activity
import android.content.Intent
import android.view.View
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.response.ChargeSubjectBean
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.fee_called.feature.advances_charge.AdvancesChargeActivity
import com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity
import com.taltatix.fee_called.feature.provisional.ProvisionalChargeActivity
import com.taltatix.fee_called.feature.subject.ChooseChargeSubjectActivity
import com.taltatix.guanjia.R
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.feature.house.choose.ChooseAllContractsActivity
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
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
import start.TestBackend
import start.TestBackend.root
import start.TestBackend.texts

/** Temporary charges (tiles CHARGE_TEMP / CHARGE_TEMP_PROJECT) and staff advance charges (ADVANCE_*_CHARGE). */
@RunWith(RobolectricTestRunner::class)
class FeeCalledChargeFormsTest {

    @get:Rule val koin = StopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clicks the view with the given id on the given screen.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    @Test
    fun temporaryChargeRecordIsShownAndItsPaymentCodeOpens() {
        val server = TestBackend.signIn()
        // Record code3 has two temporary rows, of 30 and 12.5, plus the house and its payer.
        server.put("pay/v2/called/bill/h5/detail/code3", """{"houseId":"h1","houseName":"3-2-101",
            "houseUser":{"userId":"u1","realName":"Li Lei","desensitizePhone":"138****1111"},
            "tempDetailParam":[{"chargeID":"c1","chargeName":"Parking","calcStartDate":"2026-03-01","calcEndDate":"2026-03-31","balance":"30"},
            {"chargeID":"c2","chargeName":"Water","calcStartDate":"2026-03-01","calcEndDate":"2026-03-31","balance":"12.5"}]}""")
        // The record's pay link, fetched when payment is received.
        server.put("pay/v2/called/fee/history/h5_link/code3", "\"https://pay.test/t/code3\"")
        // As a pending temporary-charge row of the charge history opens it.
        val a = TestBackend.open(ProvisionalChargeActivity::class.java) {
            // type false is the CHARGE_TEMP scope; a key_bean with recordId code3 opens that
            // stored record instead of a new charge.
            putExtra("type", false); putExtra("key_bean", HouseIdsParams().apply { recordId = "code3"; period = "-1" })
        }
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        // The total is the sum of the rows: 30 + 12.5 = 42.50, shown as ¥42.50.
        assertTrue(texts(root(a)).toString(), texts(root(a)).contains("¥42.50"))
        // One row per tempDetailParam entry.
        assertEquals(2, TestBackend.rows(root(a)))
        // Receiving the payment fetches the record's link and opens the scan-to-pay page with it.
        click(a, R.id.receive_pay)
        // Receiving payment fetches the link before the page starts, so the start is waited for.
        TestBackend.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PropertyFeeScanPayV2Activity::class.java.name, next.component!!.className)
        // Built with Robolectric from the started intent, so the pay page gets the extras the
        // record screen passed.
        val pay = Robolectric.buildActivity(PropertyFeeScanPayV2Activity::class.java, next).setup().get()
        // The pay page shows the same 42.50 total.
        TestBackend.waitUntil { texts(root(pay)).contains("42.50") }
        assertTrue(texts(root(pay)).toString(), texts(root(pay)).contains("3-2-101"))
    }

    @Test
    fun advanceChargeTakesHousePayerSubjectAndAmountThenCollects() {
        val server = TestBackend.signIn()
        // ADVANCE_STAFF_CHARGE: AdvancesChargeActivity.start(act, false).
        val a = TestBackend.open(AdvancesChargeActivity::class.java) { putExtra("type", false) }
        // The house row opens the contract chooser; type false picks from the staff's own
        // contracts.
        click(a, R.id.mLLChooseHouse)
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(ChooseMyContractsActivity::class.java.name, pick.component!!.className)
        val house = PropertyProvisionalChooseHouseResultBean().apply {
            houseId = "h1"; houseName = "3-2-101"; projectId = "p1"
            userInfo = PayCalledHouseListBean.PayCalledHouseMemberBean("u1", "Li Lei", null, null, "13800001111", "138****1111")
        }
        // The chooser's reply is given back as RESULT_OK with the house in key_bean, the form in
        // which the form reads it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("key_bean", house))
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        // The empty row has no charge subject yet, so collecting is refused with the code's message.
        click(a, R.id.mTvCollect)
        // The refusal comes before any request, so the toast is read at once.
        assertEquals("请选择收费科目", TestBackend.latestToastText())
        // The row's subject comes from the chooser (type "2"); a lone standard of it is applied by itself.
        server.put("pay/v2/fee/month/standard", """[{"StandardId":"s1","StandardName":"Monthly 100","Price":"100"}]""")
        // Layout is needed before the list's view holders exist.
        TestBackend.layOut(root(a))
        // The charge rows list is the list with exactly one item, because a new charge starts with
        // one empty row.
        val row = TestBackend.lists(root(a)).first { it.adapter?.itemCount == 1 }.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.subjectLayoutId).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(ChooseChargeSubjectActivity::class.java.name, chooser.component!!.className)
        // The advance form asks the chooser for subjects of type 2.
        assertEquals("2", chooser.getStringExtra("type"))
        // The picked subject carries chargeItemId c1, which the standard request then sends along
        // with the house.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("key_bean", ChargeSubjectBean("PK", "c1", null, "Parking")))
        // The only standard, s1, is filled in without a further pick.
        TestBackend.waitUntil { texts(root(a)).contains("Monthly 100") }
        // last takes the request made after the subject was set.
        val asked = server.requests.last { it.path.endsWith("pay/v2/fee/month/standard") }.body
        assertTrue(asked, asked.contains("\"chargeItemId\":\"c1\"") && asked.contains("\"houseId\":\"h1\""))
        // With the typed amount, collecting asks the bill link (pay mode "4") and opens the scan-to-pay page.
        server.put("pay/v2/called/bill/h5_link", "\"https://pay.test/a/new\"")
        // The amount goes into the same row view found before the subject was set.
        row.findViewById<android.widget.EditText>(R.id.amountEditId).setText("300")
        click(a, R.id.mTvCollect)
        TestBackend.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PropertyFeeScanPayV2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/bill/h5_link") }.body
        // An advance charge posts pay mode 4 with the standard id and the typed balance of 300.
        assertTrue(sent, sent.contains("\"payMode\":\"4\"") && sent.contains("\"standardId\":\"s1\"") && sent.contains("\"balance\":\"300\""))
    }

    /** CHARGE_TEMP: a new charge takes the chosen house and payer, then a row's subject from the subject chooser. */
    @Test
    fun newTemporaryChargeTakesTheHouseThenARowSubject() {
        val server = TestBackend.signIn()
        val a = TestBackend.open(ProvisionalChargeActivity::class.java) { putExtra("type", false) }
        click(a, R.id.choose_house)
        // This intent is only used to hand the reply back.
        val pick = shadowOf(app).nextStartedActivity
        val house = PropertyProvisionalChooseHouseResultBean().apply {
            houseId = "h1"; houseName = "3-2-101"; projectId = "p1"
            userInfo = PayCalledHouseListBean.PayCalledHouseMemberBean("u1", "Li Lei", null, null, "13800001111", "138****1111")
        }
        // The house reply carries projectId p1 and payer u1, which the chooser extras and the link
        // body below reuse.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("key_bean", house))
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        TestBackend.layOut(root(a))
        // The form's one starting row, found as in the advance form.
        val row = TestBackend.lists(root(a)).first { it.adapter?.itemCount == 1 }.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.llFeeSubject).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(ChooseChargeSubjectActivity::class.java.name, chooser.component!!.className)
        // The subject chooser is scoped to the chosen house's project p1, with type 3 for
        // temporary charges.
        assertEquals("p1", chooser.getStringExtra("key_id"))
        assertEquals("3", chooser.getStringExtra("type"))
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("key_bean", ChargeSubjectBean("PK", "c1", null, "Parking")))
        TestBackend.waitUntil { texts(root(a)).contains("Parking") }
        // Without an amount, receiving payment is refused with the row's message.
        click(a, R.id.receive_pay)
        // With a subject but no amount, the row check stops at the amount message.
        assertEquals("请输入收费金额", TestBackend.latestToastText())
        // With the typed amount, the bill's link is asked for the house, payer and row, and the scan-to-pay page opens.
        server.put("pay/v2/called/bill/h5_link", "\"https://pay.test/t/new\"")
        // 25 becomes the row's balance in the posted link body.
        row.findViewById<android.widget.EditText>(R.id.etFeeAmount).setText("25")
        click(a, R.id.receive_pay)
        TestBackend.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PropertyFeeScanPayV2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/bill/h5_link") }.body
        // A temporary charge posts pay mode 3 with the house, the payer, the row's chargeID and
        // its balance.
        assertTrue(sent, sent.contains("\"houseId\":\"h1\"") && sent.contains("\"userId\":\"u1\"") && sent.contains("\"payMode\":\"3\"")
            && sent.contains("\"chargeID\":\"c1\"") && sent.contains("\"balance\":\"25\""))
    }

    /** A new charge's first row keeps no delete word, in the temporary and the advance charge alike; it can't be deleted. */
    @Test
    fun firstChargeRowShowsNoDeleteWord() {
        TestBackend.signIn()
        val temporary = TestBackend.open(ProvisionalChargeActivity::class.java) { putExtra("type", false) }
        TestBackend.layOut(root(temporary))
        val row = TestBackend.lists(root(temporary)).first { it.adapter?.itemCount == 1 }.findViewHolderForAdapterPosition(0)!!.itemView
        // The temporary row binds as FeeEditBinding and the advance row as FeeItemBinding; in
        // both, the delete view of the first row is GONE.
        assertEquals(View.GONE, androidx.databinding.DataBindingUtil.getBinding<com.taltatix.fee_called.databinding.FeeEditBinding>(row)!!.tvDel.visibility)
        val advance = TestBackend.open(AdvancesChargeActivity::class.java) { putExtra("type", false) }
        TestBackend.layOut(root(advance))
        val advanceRow = TestBackend.lists(root(advance)).first { it.adapter?.itemCount == 1 }.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, androidx.databinding.DataBindingUtil.getBinding<com.taltatix.fee_called.databinding.FeeItemBinding>(advanceRow)!!.tvDel.visibility)
    }

    /** Standards fetched for another subject that come back empty replace the earlier subject's list. */
    @Test
    fun standardsFoundEmptyForAnotherSubjectDropTheEarlierOnes() {
        val server = TestBackend.signIn()
        // The view model is built without a screen, so only its standards value and the toast are
        // observed.
        val standards = com.taltatix.fee_called.feature.standard.TempFeeStandardViewModel()
        // Each fetch sends the given subject as chargeItemId, with isAutoRequest false.
        fun fetch(subject: String) = standards.fetchStandards(com.taltatix.fee_called.entity.request.GetTempFeeStandardParam().apply { chargeItemId = subject; isAutoRequest = false })
        server.put("pay/v2/fee/month/standard", """[{"StandardId":"s1","StandardName":"Monthly 100","Price":"100"}]""")
        fetch("c1")
        // Subject c1 gets one standard.
        TestBackend.waitUntil { standards.standards.value?.size == 1 }
        server.put("pay/v2/fee/month/standard", "[]")
        fetch("c2")
        // The toast shows the empty reply was handled before the value is read.
        TestBackend.waitUntil { TestBackend.latestToastText() == "收费标准未配置" }
        // Null or empty both pass; the earlier s1 list must not survive the empty fetch.
        assertTrue(standards.standards.value.toString(), standards.standards.value.isNullOrEmpty())
    }

    @Test
    fun newTemporaryChargeNeedsAHouseAndPicksFromTheTileScope() {
        TestBackend.signIn()
        val mine = TestBackend.open(ProvisionalChargeActivity::class.java) { putExtra("type", false) }
        // With no house chosen, receiving payment is refused at once.
        click(mine, R.id.receive_pay)
        assertEquals("请选择收费房间", TestBackend.latestToastText())
        click(mine, R.id.choose_house)
        // type false picks from the staff's own contracts.
        assertEquals(ChooseMyContractsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // CHARGE_TEMP_PROJECT opens it with type true: the house comes from all the project's contracts.
        val project = TestBackend.open(ProvisionalChargeActivity::class.java) { putExtra("type", true) }
        // type true picks from all of the project's contracts.
        click(project, R.id.choose_house)
        assertEquals(ChooseAllContractsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The charge subject chooser, as a temporary-charge row opens it (project, type "3"); the pick is kept as a recent one. */
    @Test
    fun chargeSubjectChooserReturnsThePickAndRemembersIt() {
        val server = TestBackend.signIn()
        // Two subjects of type 3 for the chooser's full list.
        server.put("pay/v2/fee/charge_item/V2", """{"rows":[{"chargeItemId":"c1","chargeItemName":"Parking","chargeItemType":"3"},
            {"chargeItemId":"c2","chargeItemName":"Water","chargeItemType":"3"}],"total":2}""")
        // Each call opens a new chooser with the same project and type, so the second one can show
        // what the first one remembered.
        val open = { TestBackend.open(ChooseChargeSubjectActivity::class.java) { putExtra("key_id", "p1"); putExtra("type", "3") } }
        val a = open()
        TestBackend.waitUntil { texts(root(a)).containsAll(listOf("Parking", "Water")) }
        val sent = server.requests.first { it.path.endsWith("pay/v2/fee/charge_item/V2") }
        // Project and type are sent as query parameters, not in the body.
        assertTrue(sent.query, sent.query.contains("projectId=p1") && sent.query.contains("type=3"))
        TestBackend.layOut(root(a))
        // The full list is the one with two items; its first row is Parking, c1.
        TestBackend.lists(root(a)).first { it.adapter?.itemCount == 2 }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A pick finishes the chooser with the subject in key_bean.
        assertTrue(a.isFinishing)
        assertEquals("c1", (shadowOf(a).resultIntent.getSerializableExtra("key_bean") as ChargeSubjectBean).chargeItemId)
        // Opened again, the recent picks of this project and type come first.
        val again = open()
        // The reopened chooser shows a one-item list holding Parking: the recent picks for project
        // p1 and type 3.
        TestBackend.waitUntil { TestBackend.lists(root(again)).any { it.adapter?.itemCount == 1 && texts(it).contains("Parking") } }
    }

    @Test
    fun chargeRowRulesGiveTheirMessages() {
        // Builds a fresh row and sets only the fields that the block names.
        fun row(f: ProvisionalChargeFeeItemBody.() -> Unit) = ProvisionalChargeFeeItemBody().apply(f)
        // The checks run in order, each giving its message as second: subject, then period, then
        // start not after end, then an amount, then an amount above 0.
        assertEquals("请选择收费科目", row {}.checkItem().second)
        assertEquals("请选择计费周期", row { chargeID = "c1" }.checkItem().second)
        // 2026-04-01 falls after 2026-03-31, so the date-order message comes before any amount
        // check.
        assertEquals("开始日期不能大于结束日期", row { chargeID = "c1"; calcStartDate = "2026-04-01"; calcEndDate = "2026-03-31" }.checkItem().second)
        assertEquals("请输入收费金额", row { chargeID = "c1"; calcStartDate = "2026-03-01"; calcEndDate = "2026-03-31" }.checkItem().second)
        // A balance of 0 is refused; 0.01, the smallest amount tried, passes with first true.
        assertEquals("收费金额小于等于0，请重新输入", row { chargeID = "c1"; calcStartDate = "2026-03-01"; calcEndDate = "2026-03-31"; balance = "0" }.checkItem().second)
        assertTrue(row { chargeID = "c1"; calcStartDate = "2026-03-01"; calcEndDate = "2026-03-31"; balance = "0.01" }.checkItem().first)
        // Advance rows need a standard instead of a period.
        assertEquals("请选择收费标准", row { chargeID = "c1"; calcStartDate = "2026-03-01"; calcEndDate = "2026-03-31"; balance = "5" }.checkAdvancesChargeItem().second)
        // A subject, a standard and a balance of 5 are enough, with no period.
        assertTrue(row { chargeID = "c1"; standardId = "s1"; balance = "5" }.checkAdvancesChargeItem().first)
    }

    /** An amount of a lone "." (the amount box lets it through) gets the amount message instead of crashing the check. */
    @Test
    fun aLoneDecimalPointAmountGetsTheAmountMessage() {
        // Every other field is valid, so only the balance "." can fail.
        val row = ProvisionalChargeFeeItemBody().apply { chargeID = "c1"; standardId = "s1"; calcStartDate = "2026-03-01"; calcEndDate = "2026-03-31"; balance = "." }
        // Both checks give the at-or-below-zero message for it.
        assertEquals("收费金额小于等于0，请重新输入", row.checkItem().second)
        assertEquals("收费金额小于等于0，请重新输入", row.checkAdvancesChargeItem().second)
    }

    /** A temporary-charge record shown read-only keeps each row's stored period. */
    @Test
    fun temporaryChargeRecordRowsKeepTheirStoredPeriod() {
        // One stored row, Parking, from 2026-03-01 to 2026-03-31.
        val server = TestBackend.signIn()
        server.put("pay/v2/called/bill/h5/detail/code3", """{"houseId":"h1","houseName":"3-2-101",
            "tempDetailParam":[{"chargeID":"c1","chargeName":"Parking","calcStartDate":"2026-03-01","calcEndDate":"2026-03-31","balance":"30"}]}""")
        val a = TestBackend.open(ProvisionalChargeActivity::class.java) {
            putExtra("type", false); putExtra("key_bean", HouseIdsParams().apply { recordId = "code3"; period = "-1" })
        }
        TestBackend.waitUntil { texts(root(a)).contains("Parking") }
        // The stored end date 2026-03-31 appears on the row.
        assertTrue(texts(root(a)).toString(), texts(root(a)).contains("2026-03-31"))
    }

    /** CHARGE_BILL's "批量催缴": the houses of the chosen project are listed; one is checked with its owner and submitted. */
    @Test
    fun multiCallListsTheProjectsHousesAndSubmitsTheCheckedOne() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        // One house with two members: the owner Li Lei, relation 1, and Han, relation 2.
        server.put("pay/v2/batch_called/house/current_year", """{"rows":[{"houseId":"h1","houseName":"3-2-101",
            "houseUserList":[{"userId":"u1","realName":"Li Lei","relationType":{"name":"业主","value":"1"}},
            {"userId":"u2","realName":"Han","relationType":{"name":"家属","value":"2"}}]}],"total":1}""")
        // An empty template: the multi-call stops at the template request (the confirm dialog is tested on the bill detail).
        server.put("pay/v2/batch_called/sms_message_template", "\"\"")
        // The batch screen is reached through the ask-for-payment screen's entry, with type false.
        val ask = TestBackend.open(com.taltatix.fee_called.feature.PropertyFeeAskForPaymentActivity::class.java) { putExtra("type", false) }
        click(ask, R.id.mClMultiCall)
        val a = TestBackend.start(shadowOf(app).nextStartedActivity) as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        // The house row names its owner as "业主：Li Lei".
        assertTrue(texts(root(a)).toString(), texts(root(a)).containsAll(listOf("批量催缴", "业主：Li Lei")))
        val asked = server.requests.first { it.path.endsWith("pay/v2/batch_called/house/current_year") }.body
        // The list asks for the chosen project p1 and period -1.
        assertTrue(asked, asked.contains("\"projectId\":\"p1\"") && asked.contains("\"period\":\"-1\""))
        TestBackend.layOut(root(a))
        // The house rows live in the BatchCalledHouseListFragment; first takes the first one if
        // several are attached.
        val page = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.fee_called.feature.multicall.BatchCalledHouseListFragment>().first()
        // Tapping the one house row checks it.
        TestBackend.lists(page.requireView()).first { it.adapter?.itemCount == 1 }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Submitting with a checked house leads to the SMS template request, where the flow stops
        // on the empty template.
        click(a, R.id.mTvSubmit)
        // The checked house with its owner passes, and the SMS template is asked.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/batch_called/sms_message_template") } }
    }

    /** The owner page of a house (opened with the house and payer in "key_bean"): its overview is asked and shown. */
    @Test
    fun ownerFeePageShowsTheHouseAndItsOwedAmounts() {
        val server = TestBackend.signIn()
        // The current year owes 1234.5 and the previous year nothing.
        server.put("pay/v2/called/bill/overview/h1/u1", """{"currentYear":{"billAmount":"1234.5"},"previousYear":{"billAmount":"0"}}""")
        val a = TestBackend.open(com.taltatix.fee_called.feature.PropertyFeeAskForPaymentDetailActivity::class.java) {
            putExtra("key_bean", com.taltatix.fee_called.entity.local.PayHouseUserInfoParams().apply {
                houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei" })
        }
        // 1234.5 is shown with grouping and two decimals as 1,234.50.
        TestBackend.waitUntil { texts(root(a)).contains("1,234.50") }
        assertTrue(texts(root(a)).toString(), texts(root(a)).contains("3-2-101"))
    }

    /** The current-period entry, tapped after the advance-charge entry, opens the bill in the current-period mode, not in advance-charge mode. */
    @Test
    fun ownerFeePageCurrentEntryAfterTheAdvanceEntryOpensTheCurrentBill() {
        val server = TestBackend.signIn()
        // The same overview as above, plus future true.
        server.put("pay/v2/called/bill/overview/h1/u1", """{"future":true,"currentYear":{"billAmount":"1234.5"},"previousYear":{"billAmount":"0"}}""")
        val a = TestBackend.open(com.taltatix.fee_called.feature.PropertyFeeAskForPaymentDetailActivity::class.java) {
            putExtra("key_bean", com.taltatix.fee_called.entity.local.PayHouseUserInfoParams().apply {
                // isAdvance true is the state that must not carry over to the current-period
                // entry.
                houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei"; isAdvance = true })
        }
        TestBackend.waitUntil { texts(root(a)).contains("1,234.50") }
        // The entries are in no layout, so they are tapped through the screen's click handler.
        fun tap(id: Int) = (a as View.OnClickListener).onClick(View(a).apply { this.id = id })
        // Reads key_bean from the screen the last tap started; nextStartedActivity takes the
        // intent off the queue, so each tap is read once.
        fun opened() = shadowOf(app).nextStartedActivity.getSerializableExtra("key_bean") as com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
        tap(R.id.ADVANCE_CHARGE)
        // The advance entry opens the bill with period show 2.
        assertEquals("2", opened().getPeriodShow())
        tap(R.id.CURRENT_ASK_PAYMENT)
        // The current entry, tapped next, gets 1 despite the advance state.
        assertEquals("1", opened().getPeriodShow())
    }

    /** Route "fee_called/FeeChargeRecordActivity": the first tab lists all payments. */
    @Test
    fun chargeRecordRouteListsPayments() {
        val server = TestBackend.signIn()
        // One payment row with payer name, charge item and order number.
        server.put("pay/v2/pay/all/history", """{"rows":[{"houseId":"h1","houseName":"3-2-101","orderNo":"o9","userName":"Wang",
            "totalAmount":"66.00","chargeItemName":"Parking","payAt":"2026-03-02"}],"total":1}""")
        // The route opens on its first tab, the all-payments list.
        val a = TestBackend.openRoute("FeeChargeRecordActivity", "fee_called")
        TestBackend.waitUntil { TestBackend.rows(root(a)) >= 1 }
        assertTrue(texts(root(a)).toString(), texts(root(a)).containsAll(listOf("Wang", "Parking", "o9")))
    }

    /** "收款" of a house's bill (PropertyFeeItemActivity): the scan-to-pay page shows the sums and draws the pay link. */
    @Test
    fun scanPayShowsTheSumsAndAsksItsLink() {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/bill/h5_link", "\"https://pay.test/bill/s1\"")
        // The extras give the sums the page shows, plus the pay mode and contracts that the link
        // request sends.
        val a = TestBackend.open(com.taltatix.fee_called.feature.fee.PropertyFeeScanPayActivity::class.java) {
            putExtra("key_bean", com.taltatix.fee_called.entity.local.PayHouseUserInfoParams().apply {
                houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei"; payMode = "2"
                // The fee of 90.00 equals the bill of 100.00 less the 10.00 reduction, with
                // nothing paid.
                contractNoList = mutableListOf("c1"); feeAmount = "90.00"; billAmount = "100.00"; reduceAmount = "10.00"; paidAmount = "0.00" })
        }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/bill/h5_link") } }
        // single fails if the link was asked for more than once.
        val sent = server.requests.single { it.path.endsWith("pay/v2/called/bill/h5_link") }.body
        assertTrue(sent, sent.contains("\"payMode\":\"2\"") && sent.contains("c1"))
        // The summary line joins the bill total, the paid sum and the reduced sum in one text.
        assertTrue(texts(root(a)).toString(), texts(root(a)).containsAll(listOf("3-2-101", "90.00", "账单合计：¥100.00  已缴：¥0.00 已优惠：¥10.00")))
        // The QR view holds a bitmap drawable once the link has been drawn as a code.
        TestBackend.waitUntil { a.findViewById<android.widget.ImageView>(R.id.qr_code).drawable is android.graphics.drawable.BitmapDrawable }
    }
}
