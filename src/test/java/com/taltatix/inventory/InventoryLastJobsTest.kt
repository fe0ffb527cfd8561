/*
 * Drives three inventory screens under Robolectric against a stubbed backend: cancelling an
 * approved stock-in through its reason dialog, choosing a warehouse, and choosing a nested
 * department for the other stock-in form. Each test signs in, gives canned answers for the paths
 * the screen calls, and opens the screen. Because loading is asynchronous, it then waits on
 * visible text or on recorded requests before acting. Results are read from the requests the stub
 * recorded, or from the chooser's result intent, which the department test passes to its host by
 * hand.
 */
package com.taltatix.inventory

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.guanjia.R
import com.taltatix.inventory.databinding.WorkOrderApplyDialogBinding
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import com.taltatix.inventory.feature.asserts.instock.dialog.CancelReasonDialog
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Inventory jobs no other test ran: the stock-in cancel with its reason, the warehouse and department choosers. */
@RunWith(RobolectricTestRunner::class)
class InventoryLastJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun anApprovedStockInIsCancelledWithTheReasonTyped() {
        val server = TestBackend.signIn()
        // The single row has formStatus 3. This row shows the 审批通过 label that the test waits for,
        // and it carries the cancel action that the test taps.
        server.put("instock/page", TestBackend.page("""{"instockId":"i1","instockCode":"RK-0001","formStatus":"3","warehouseName":"North store"}"""))
        server.put("instock/cancel", "true")
        // The cast gives access to supportFragmentManager, which the dialog lookup below needs.
        val a = TestBackend.openRoute("InStockListActivity", "inventory", mapOf("type" to false)) as FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).contains("审批通过") }
        // Without a forced layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        TestBackend.layOut(a.window.decorView)
        // The screen may hold several RecyclerViews, so the test takes the first one whose adapter
        // has items.
        val row = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.mTvCancel).performClick()
        var dialog: CancelReasonDialog? = null
        // Nested fragments are searched, and a dialog counts only once its view exists. The
        // binding lookup on the next line calls requireView, which would throw before then.
        TestBackend.waitUntil { dialog = TestBackend.allFragments(a.supportFragmentManager.fragments).filterIsInstance<CancelReasonDialog>().firstOrNull { it.view != null }; dialog != null }
        val form = DataBindingUtil.findBinding<WorkOrderApplyDialogBinding>(dialog!!.requireView())!!
        // Without a reason nothing is sent.
        form.tvSubmit.performClick()
        // An empty reason is refused locally with this toast, and no cancel request is recorded
        // for that tap.
        assertEquals("请输入作废说明", TestBackend.latestToastText())
        form.widgetApplyInput.getInputView().setText("Entered twice")
        form.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("instock/cancel") } }
        // The last matching request is used, so an earlier stray cancel would not hide what the
        // second tap sent.
        val sent = server.requests.last { it.path.endsWith("instock/cancel") }
        // The body is passed as the assertion message, so a failure prints exactly what was sent.
        assertTrue(sent.body, sent.method == "PUT" && sent.body.contains("\"instockId\":\"i1\"") && sent.body.contains("\"cancelRemark\":\"Entered twice\""))
        // The answer closes the dialog and reloads the list.
        TestBackend.waitUntil { dialog!!.dialog == null || !dialog!!.dialog!!.isShowing }
        // Two page requests are expected: the first load and the reload that follows the cancel
        // answer.
        TestBackend.waitUntil { server.requests.count { it.path.endsWith("instock/page") } >= 2 }
    }

    @Test
    fun theWarehouseChooserReturnsTheTappedWarehouse() {
        val server = TestBackend.signIn()
        // The tree has one top-level warehouse and no children, so it has a single row at position
        // 0.
        server.put("warehouse_tree", """[{"warehouseId":"w1","warehouseName":"North store"}]""")
        // As the stock-in form's warehouse field starts it: single choice.
        val a = TestBackend.open(ChooseInventoryWarehouseActivity::class.java) { putExtra("type", true) }
        // layOut runs inside the wait, so each retry lays out any rows that arrived since the last
        // try.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("North store") }
        assertTrue(texts(a.window.decorView).contains("选择仓库"))
        // A single tap is enough: the activity is already finishing right after the click, with no
        // confirm step.
        TestBackend.lists(a.window.decorView).first { "North store" in texts(it) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // Even in single-choice mode the result is a list under key_item_list; single() also
        // checks that exactly one item came back.
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("key_item_list") as List<*>
        assertEquals("w1", (chosen.single() as WarehouseTreeBean).warehouseId)
    }

    @Test
    fun theDepartmentChooserHandsTheTappedDepartmentToTheStockIn() {
        val server = TestBackend.signIn()
        // The tree has two levels, Stores with one child Tools, so reaching Tools needs the
        // next-level action.
        server.put("department/v2", """[{"name":"Stores","organizationId":2,"originalId":"cd1","children":[{"name":"Tools","organizationId":3,"originalId":"cd2","children":[]}]}]""")
        val host = TestBackend.open(com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity::class.java) as FragmentActivity
        // mDataBind of the only AddInStockFragment gives direct access to the department field and
        // to its shown text.
        val form = host.supportFragmentManager.fragments.filterIsInstance<com.taltatix.inventory.feature.asserts.instock.other.AddInStockFragment>().single().mDataBind
        form.deptCheckLayout.performClick()
        // Robolectric records activities started for result instead of launching them. The
        // captured intent is therefore started by hand on the next step.
        val asked = shadowOf(host).nextStartedActivityForResult
        // The chooser opens on its own layout and lists the tree the backend gives; a department's next level
        // shows its children, and a tap picks one (single choice).
        val chooser = TestBackend.start(asked.intent)
        TestBackend.waitUntil { texts(chooser.window.decorView).contains("Stores") }
        // The helper climbs from the text view up to the view whose parent is the RecyclerView,
        // which is the item view that takes taps. It lays out again on each call because the list
        // changes after the next-level tap.
        fun row(name: String): View {
            TestBackend.layOut(chooser.window.decorView)
            return generateSequence(TestBackend.viewWithText(chooser.window.decorView, name)!!) { v -> v.parent as? View }.first { v -> v.parent is androidx.recyclerview.widget.RecyclerView }
        }
        row("Stores").findViewById<View>(R.id.mTvNextLevel).performClick()
        TestBackend.waitUntil { texts(chooser.window.decorView).contains("Tools") }
        row("Tools").performClick()
        assertTrue(chooser.isFinishing)
        // The chooser's result code and intent are passed to the host by hand; only after this
        // does the department field show Tools.
        shadowOf(host).receiveResult(asked.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertTrue(texts(form.deptCheckLayout).contains("Tools"))
    }
}
