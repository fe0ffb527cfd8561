package com.taltatix.fee_called

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.feature.detail.bill.BillListFragment
import com.taltatix.fee_called.feature.detail.bill2.MultiCalledBillFragment
import com.taltatix.fee_called.feature.fee.receivable.BaseFeeFragment
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The bill detail's sticky house bar, over each tab's house list: a tap opens or closes that house's bills. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledStickyHouseBarTest {

    @get:Rule val koin = StopKoin()

    /** The bill detail as the linked-house list's submit opens it, with one house owing one bill. */
    private fun openBillDetail(): FragmentActivity {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/bill/multi/detail", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,
            "owner":{"userId":"u1","realName":"Li Lei"},"houseUserList":[{"userId":"u1","realName":"Li Lei","phone":"13800001111"}],
            "customerBillList":[{"billItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","amount":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260101-20260131"}]}]}]}]""")
        val a = TestBackend.open(HouseCalledBillDetailActivity::class.java) {
            putExtra("key_bean", HouseIdsParams().apply { houseIds = listOf("h1"); mainHouseId = "h1"; period = "2"; callType = "0" })
        }
        TestBackend.waitUntil { texts(TestBackend.root(a)).contains("¥120.00") }
        return a
    }

    /** Taps the visible bar of the shown page [tab] and checks that the first house's bill list closes. */
    private fun barTogglesBills(a: FragmentActivity, tab: Class<out BaseFeeFragment>) {
        val page = a.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView()
        val bar = page.findViewById<View>(R.id.mLLHouseRootView)
        val list = page.findViewById<RecyclerView>(R.id.recyclerview)
        TestBackend.waitUntil { TestBackend.layOut(page); bar.isShown && list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(bar.height > 0)
        assertTrue(texts(bar).toString(), texts(bar).contains("3-2-101 (Li Lei)"))
        val bills = TestBackend.lists(list.findViewHolderForAdapterPosition(0)!!.itemView, nested = true).first()
        assertEquals(View.VISIBLE, bills.visibility)
        bar.performClick()
        TestBackend.waitUntil { bills.visibility == View.GONE }
        assertEquals(180f, page.findViewById<View>(R.id.mIvArrow).rotation)
    }

    @Test
    fun byTypeBarClosesTheHouseBills() = barTogglesBills(openBillDetail(), MultiCalledBillFragment::class.java)

    /** The "按时间" tab, as the user picks it, shows the same bar over the bills by date. */
    @Test
    fun byDateBarClosesTheHouseBills() {
        val a = openBillDetail()
        a.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        barTogglesBills(a, BillListFragment::class.java)
    }
}
