/*
 * Opens the detail of a stock that is still being counted and edits its location and its count
 * through two dialogs. Each confirmed edit is read back from taskSaveBody on the fragment's view
 * model, which holds what the count submits. Each dialog first refuses empty input with a toast.
 * The second confirm tap passes only after simulated time has moved beyond the button throttle.
 */
package com.taltatix.inventory

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.taltatix.inventory.databinding.AssetDetailBinding
import com.taltatix.inventory.databinding.DialogEditBinding
import com.taltatix.inventory.databinding.EditValueDialogBinding
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity
import com.taltatix.inventory.feature.asserts.detail.dialog.EditValueDialog
import com.taltatix.inventory.feature.asserts.detail.dialog.LocationInputDialog
import com.taltatix.inventory.feature.asserts.detail.fragment.AssetStockDetailFragment
import com.taltatix.inventory.feature.asserts.detail.stock.StockDetailViewModel
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend

/** A stock being counted: its location and count editors write what the count submits. */
@RunWith(RobolectricTestRunner::class)
class InventoryStockEditTest {

    @get:Rule val koin = StopKoin()

    /**
     * singleOrNull keeps waiting both while no fragment of type T exists and while several do. The
     * single() on return then insists on exactly one.
     */
    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T {
        TestBackend.waitUntil { fm.fragments.filterIsInstance<T>().singleOrNull()?.view != null }
        return fm.fragments.filterIsInstance<T>().single()
    }

    /** Lets the throttle on the app's buttons pass a second tap. */
    private fun later() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    @Test
    fun countingAStockEditsItsLocationAndCount() {
        TestBackend.signIn()
        // Gson builds the bean from JSON, as an answer would give it; the stock starts at location
        // Store 1 and count 2.
        val stock = com.google.gson.Gson().fromJson("""{"stockId":"s1","taskId":"t1","materialName":"Drill","location":"Store 1","realStockAfter":"2"}""", InventoryTaskStockBean::class.java)
        // As the count task's asset list starts it for a stock still to count: the stock and the edit flag.
        val a = TestBackend.open(AssertDetailInfoActivity::class.java) { putExtra("key_bean", stock); putExtra("key_state", true) } as androidx.fragment.app.FragmentActivity
        val info = shown<AssetStockDetailFragment>(a.supportFragmentManager)
        val page = DataBindingUtil.findBinding<AssetDetailBinding>(info.requireView())!!
        // The holder is taken once, and its value is read after each confirm to see what that edit
        // wrote.
        val save = info.getViewModel().taskSaveBody

        page.editLocation.performClick()
        // Both editors are child fragments of the detail fragment, so they are looked up in its
        // childFragmentManager and not in the activity's.
        val where = DataBindingUtil.findBinding<DialogEditBinding>(shown<LocationInputDialog>(info.childFragmentManager).requireView())!!
        where.etContent.setText("")
        where.tvConfirm.performClick()
        assertEquals("请输入所在位置", TestBackend.latestToastText())
        where.etContent.setText("Store 2")
        // The refused tap just before this one started the throttle, so without this wait the
        // second confirm would be dropped.
        later()
        where.tvConfirm.performClick()
        assertEquals("Store 2", save.value!!.location)

        page.editCount.performClick()
        val count = DataBindingUtil.findBinding<EditValueDialogBinding>(shown<EditValueDialog>(info.childFragmentManager).requireView())!!
        // The count editor is a shared dialog, and this title shows it was opened for adjusting
        // the stock count.
        assertEquals("调整库存数量", count.titleText.text.toString())
        count.confirmText.performClick()
        assertEquals("请输入调整后数量", TestBackend.latestToastText())
        count.editValue.setText("5")
        later()
        count.confirmText.performClick()
        // The count is stored as the string typed, "5", and it replaces the starting "2".
        assertEquals("5", save.value!!.realStockAfter)
    }
}
