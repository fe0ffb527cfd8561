/*
 * Checks that tapping the link icon on the first material row of an opened stock-in draft starts
 * the linked-material chooser for a result. The draft detail for id i1 is served, the form waits
 * for its name and moves to the second step. The row's binding is read from that step's list.
 */
package com.taltatix.inventory

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.inventory.databinding.InventoryAssetEditBinding
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.instock.other.OtherInStockFragment
import com.taltatix.inventory.feature.asserts.instock.other.link.AddOtherInStockChooseLinkAssertActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Other stock-in: a material row's link icon opens the linked-material chooser. */
@RunWith(RobolectricTestRunner::class)
class OtherInStockLinkIconTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theRowsLinkIconOpensTheMaterialChooser() {
        val server = TestBackend.signIn()
        server.put("instock/detail/i1", """{"instockId":"i1","formStatus":"0","instockName":"Spare parts","departmentType":"0","warehouseId":"w1",
            "createdDeptId":"d1","checker":"Wang","checkDeptId":"d2","remark":"Monthly","fileUrls":["http://127.0.0.1/p.jpg"],
            "materials":[{"materialName":"Drill","materialCode":"WZ-1"}]}""")
        // As the stock-in list opens a draft: its id under "key_id"; "next" leads to the material rows.
        val a = TestBackend.open(AddOtherInStockActivity::class.java) { putExtra("key_id", "i1") } as FragmentActivity
        // The draft name appearing shows the detail has loaded before next is pressed.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Spare parts" in it } }
        a.findViewById<View>(R.id.next).performClick()
        val step2 = a.supportFragmentManager.fragments.filterIsInstance<OtherInStockFragment>().single()
        // Lays out on every pass until position 0, the draft's one material, has a view holder.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Read once, as only one click follows and the list is not rebound before it.
        val row = DataBindingUtil.findBinding<InventoryAssetEditBinding>(step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row.chooseLinkIcon.performClick()
        // Only the recorded started-for-result intent is checked, by its component class; the
        // chooser activity itself is never created.
        assertEquals(AddOtherInStockChooseLinkAssertActivity::class.java.name, shadowOf(a).nextStartedActivityForResult.intent.component?.className)
    }
}
