/*
 * Opens a saved draft of the other stock-in form, moves to its material rows and checks that a
 * material picked in the link chooser fills the first row's name. The signed-in server is given
 * the draft detail and a one-row material page. The form is opened with the draft id, and the
 * second step's fragment supplies the list whose first row is clicked. The chooser is then built
 * by hand from the intent the form asked to start. Its result is handed back to the form so the
 * row can refill.
 */
package com.taltatix.inventory

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.inventory.databinding.InventoryAssetEditBinding
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.instock.other.OtherInStockFragment
import com.taltatix.inventory.feature.asserts.instock.other.link.AddOtherInStockChooseLinkAssertActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** Other stock-in: a material row's linked material is chosen in the chooser and confirmed by its word. */
@RunWith(RobolectricTestRunner::class)
class OtherInStockChooseLinkTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theChosenLinkedMaterialFillsTheRow() {
        val server = TestBackend.signIn()
        server.put("instock/detail/i1", """{"instockId":"i1","formStatus":"0","instockName":"Spare parts","departmentType":"0","warehouseId":"w1",
            "createdDeptId":"d1","checker":"Wang","checkDeptId":"d2","remark":"Monthly","fileUrls":["http://127.0.0.1/p.jpg"],"materials":[{"materialName":"Drill","materialCode":"WZ-1"}]}""")
        server.put("material/page", """{"rows":[{"materialId":"m1","materialName":"Valve","materialCode":"WZ-9"}],"total":1}""")
        // As the stock-in list opens a draft; "next" leads to the material rows.
        val a = TestBackend.open(AddOtherInStockActivity::class.java) { putExtra("key_id", "i1") } as FragmentActivity
        // Waits until the draft's instockName is on screen, so the detail response has been
        // applied before next is pressed.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Spare parts" in it } }
        a.findViewById<View>(R.id.next).performClick()
        val step2 = a.supportFragmentManager.fragments.filterIsInstance<OtherInStockFragment>().single()
        // Lays out on every pass until the list has created a holder for position 0, the draft's
        // single material.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // A function rather than a value, so each call looks up position 0 again and the final
        // check reads whatever binding the list holds after it rebinds.
        fun row() = DataBindingUtil.findBinding<InventoryAssetEditBinding>(step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row().chooseLinkIcon.performClick()
        // The form starts the chooser for a result; Robolectric records that intent instead of
        // launching it.
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        // Built from that same intent, so the chooser receives whatever extras the form put on it.
        val chooser = Robolectric.buildActivity(AddOtherInStockChooseLinkAssertActivity::class.java, asked).setup().visible().get()
        TestBackend.shows(chooser, "Valve")
        // Selects the only material in the served page, Valve, before the confirm word is tapped.
        TestBackend.tapFirstRow(chooser.window.decorView)
        TestBackend.viewWithText(chooser.window.decorView, "确认")!!.performClick()
        // Confirming must close the chooser, which is what makes its result code and intent
        // available below.
        assertTrue(chooser.isFinishing)
        // Delivers the chooser's result code and intent to the form as the answer to the request
        // it made.
        shadowOf(a).receiveResult(asked, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // The row takes the chosen material's fields (its own code stays, as the fragment copies all but the code).
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); row().mEtAssertName.text.toString() == "Valve" }
    }
}
