/*
 * Opens a house's bill screen with a PayHouseUserInfoParams in key_bean, switches its pager to the
 * by-time tab, and reads the drawn texts. openByTime serves one year, one month, one charge item
 * and one bill of 120, all chosen, so the sum starts at ¥120.00, and one choose tap at any level
 * drops it to ¥0.00. up finds a row's tap target by walking up from a text. The reduction and
 * reload tests go further, reading the discount label and driving the fragment's view model.
 */
package com.taltatix.fee_called

import android.app.Activity
import android.view.View
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import androidx.fragment.app.FragmentActivity
import com.taltatix.fee_called.feature.fee.PropertyFeeItemActivity
import com.taltatix.fee_called.feature.fee.receivable.PropertyFeeFragment
import com.taltatix.guanjia.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.root
import start.TestBackend.texts

/**
 * A house's bill (PropertyFeeItemActivity, as the owner page's fee entries open it) on its "按时间"
 * tab: the year, month, charge-item and bill-period rows show, and each row's choose tap leaves
 * its bills out of the sum to collect (they come chosen).
 */
@RunWith(RobolectricTestRunner::class)
class FeeCalledBillByTimeRowsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Returns the screen once the by-time tab shows the period row and every level's text, with
     * the sum at ¥120.00.
     */
    private fun openByTime(): Activity {
        val server = TestBackend.signIn()
        // A one-bill tree for house h1 and period -1, the path that these extras make the screen
        // ask for.
        server.put("pay/v2/called/bill/detail/h1/-1", """[{"year":"2026","yearDesc":"2026年","billAmountTotal":"120","chargeSumTotal":"120",
            "monthBillList":[{"month":"01","monthDesc":"1月","billAmountTotal":"120","chargeSumTotal":"120",
            "chargeItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","billAmountTotal":"120","chargeSumTotal":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260101-20260131"}]}]}]}]""")
        val a = TestBackend.open(PropertyFeeItemActivity::class.java) {
            // The house and payer of the owner page, with isAll true.
            putExtra("key_bean", PayHouseUserInfoParams().apply { houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei"; isAll = true })
        }
        // Page 1 of the pager is the "按时间" tab.
        a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        TestBackend.shows(a, "20260101-20260131")
        assertTrue(texts(root(a)).toString(), texts(root(a)).containsAll(listOf("2026年", "1月", "Property fee", "\u00A5120.00")))
        return a
    }

    /**
     * Walks from the view showing the text up through its parents to the first one with the given
     * id; the !! fails if no view shows the text, and first fails if no parent has the id.
     */
    private fun up(a: Activity, text: String, id: Int): View =
        generateSequence(TestBackend.viewWithText(root(a), text)!!) { it.parent as? View }.first { it.id == id }

    /**
     * With the only bill left out, the sum to collect falls from ¥120.00 to ¥0.00.
     */
    private fun leftOut(a: Activity) = TestBackend.waitUntil { texts(root(a)).contains("\u00A50.00") }

    /** The bar's reduction is the chosen bills' discount alone, not discount plus the sum already paid. */
    @Test
    fun barReductionIsTheDiscountOfTheChosenBills() {
        val server = TestBackend.signIn()
        // Here the bill is 120 with a charge of 125, a discount of 5 and 20 already paid, so a
        // reduction of 25 would mean the paid sum was added in.
        server.put("pay/v2/called/bill/detail/h1/-1", """[{"year":"2026","yearDesc":"2026年","billAmountTotal":"120","chargeSumTotal":"125",
            "monthBillList":[{"month":"01","monthDesc":"1月","billAmountTotal":"120","chargeSumTotal":"125",
            "chargeItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","billAmountTotal":"120","chargeSumTotal":"125",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":125.0,"discount":5.0,"paidChargeSum":20.0,"billDate":"20260101-20260131"}]}]}]}]""")
        val a = TestBackend.open(PropertyFeeItemActivity::class.java) {
            putExtra("key_bean", PayHouseUserInfoParams().apply { houseId = "h1"; houseName = "3-2-101"; userId = "u1"; userName = "Li Lei"; isAll = true })
        }
        a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        TestBackend.shows(a, "20260101-20260131")
        // The first tap leaves the bill out, so the reduction reads -¥0.00.
        up(a, "20260101-20260131", R.id.chooseLayout).performClick()
        TestBackend.waitUntil { texts(root(a)).contains("-\u00A50.00") }
        // The second tap chooses the bill again, and the reduction is its discount of 5 alone.
        up(a, "20260101-20260131", R.id.chooseLayout).performClick()
        TestBackend.waitUntil { texts(root(a)).contains("-\u00A55.00") }
    }

    @Test
    fun periodRowTapLeavesItsBillOut() {
        val a = openByTime()
        up(a, "20260101-20260131", R.id.chooseLayout).performClick()
        leftOut(a)
    }

    @Test
    fun chargeItemRowTapLeavesItsBillsOut() {
        val a = openByTime()
        // The charge-item row's target is ll_choose, an id different from the period row's
        // chooseLayout.
        up(a, "Property fee", R.id.ll_choose).performClick()
        leftOut(a)
    }

    @Test
    fun monthFlagTapLeavesTheMonthOut() {
        val a = openByTime()
        // The month flag is found inside the month's top_item row instead of by walking up.
        up(a, "1月", R.id.top_item).findViewById<View>(R.id.choose_layout).performClick()
        leftOut(a)
    }

    /** A reload that finds no bills (paid meanwhile) empties the list, so no bill of the earlier load stays to be collected. */
    @Test
    fun reloadWithNoBillsEmptiesTheList() {
        val a = openByTime()
        // The empty reply is put after the first load, and then the fragment's view model reloads
        // directly; single fails unless exactly one PropertyFeeFragment is attached.
        TestBackend.server.put("pay/v2/called/bill/detail/h1/-1", "[]")
        (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PropertyFeeFragment>().single().getViewModel().loadBillDetail("h1", "-1")
        // Each pass lays out again so the emptied list redraws before its texts are read.
        TestBackend.waitUntil { TestBackend.layOut(root(a)); "20260101-20260131" !in texts(root(a)) }
    }
}
