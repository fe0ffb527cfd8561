/*
 * Checks that each inventory list's filter panel, once confirmed, adds its chosen values to the
 * next page request. Each test signs in, serves one page of rows, opens the list and waits for a
 * row's text. It then taps the title bar's right button, reached through the data binding of the
 * content view's first child. The shown helper waits for the panel fragment's view. The last test
 * recreates the screen while its filter is open and expects the panel to go away.
 */
package com.taltatix.inventory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.inventory.databinding.InventoryFilterBinding2
import com.taltatix.inventory.databinding.SearchTitleBinding2
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import com.taltatix.inventory.feature.asserts.instock.dialog.InStockFilterDialog
import com.taltatix.inventory.feature.inventory_query.filter.InventoryQueryFilterDialog
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.shows

/** The inventory screens' filter panels: what a confirmed filter sends with the next page call. */
@RunWith(RobolectricTestRunner::class)
class InventoryFilterJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * This waits until exactly one fragment of type T exists and has a view. Because singleOrNull
     * gives null when there are two, the wait keeps going in that case, and the final single()
     * would throw.
     */
    private inline fun <reified T> shown(a: Activity): T {
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.filterIsInstance<T>().singleOrNull()?.let { (it as androidx.fragment.app.Fragment).view } != null }
        return fm.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun stockInFilterSendsTheChosenWarehouse() {
        val server = TestBackend.signIn()
        server.put("instock/page", """{"rows":[{"instockId":"i1","instockCode":"RK-0001","formStatus":"0"}],"total":1}""")
        // The route is opened with "type" set to false for the stock-in list.
        val a = TestBackend.openRoute("InStockListActivity", "inventory", mapOf("type" to false))
        shows(a, "RK-0001")
        DataBindingUtil.findBinding<SearchTitleBinding2>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.commTitleLayout.tvRight.performClick()
        // The panel's views are reached through the InventoryFilterBinding2 bound to the dialog's
        // root view.
        val panel = DataBindingUtil.findBinding<InventoryFilterBinding2>(shown<InStockFilterDialog>(a).requireView())!!
        panel.mTvWareHouse.performClick()
        // The warehouse chooser hands back its picks under "key_item_list".
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("key_item_list", arrayListOf(WarehouseTreeBean(null, "w1", "North store"))))
        // The name handed back by the chooser must appear on the panel before the filter is
        // confirmed.
        assertTrue(panel.mTvWareHouse.text.toString() == "North store")
        panel.mTvConfirm.performClick()
        // The wait passes only once a page request carries the chosen id as a one-element
        // warehouseIds array.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("instock/page") && it.body.contains("\"warehouseIds\":[\"w1\"]") } }
    }

    @Test
    fun stockQueryFilterOpensAndSendsTheModel() {
        val server = TestBackend.signIn()
        server.put("stock/page", """{"rows":[{"stockId":"s1","materialName":"Copper pipe"}],"total":1}""")
        val a = TestBackend.openRoute("InventoryQueryListActivity", "inventory")
        shows(a, "Copper pipe")
        // This screen's title binding exposes its right button through getTvRight() instead of a
        // tvRight property.
        DataBindingUtil.findBinding<com.taltatix.inventory.databinding.TitleSearchBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.commTitleLayout.getTvRight().performClick()
        val panel = shown<InventoryQueryFilterDialog>(a).requireView()
        panel.findViewById<android.widget.EditText>(R.id.mEtModel).setText("V-2")
        panel.findViewById<View>(R.id.confirmButton).performClick()
        // The model typed into mEtModel must reach the stock page request as "model".
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("stock/page") && it.body.contains("\"model\":\"V-2\"") } }
    }


    @Test
    fun stockCountFilterSendsThePlanName() {
        val server = TestBackend.signIn()
        // The statistic answer is served as well, so the count screen has both of the answers the
        // sibling count test uses.
        server.put("inventory_task/statistic", """{"todoCount":1,"doneCount":0}""")
        server.put("inventory_task/page", """{"rows":[{"taskId":"t1","planName":"March count","status":"0"}],"total":1}""")
        val a = TestBackend.openRoute("InventoryManageActivity", "inventory")
        shows(a, "March count")
        DataBindingUtil.findBinding<com.taltatix.inventory.databinding.StockListBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.titleLayout.tvRight.performClick()
        // This dialog exposes its binding directly, so no DataBindingUtil lookup is needed here.
        val panel = shown<com.taltatix.inventory.feature.asserts.inventorytask.InventoryTaskDialog>(a).binding
        panel.mEtPlanName.setText("March")
        panel.confirmTv.performClick()
        // The plan name typed into the panel must reach the next task page request as "planName".
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("inventory_task/page") && it.body.contains("\"planName\":\"March\"") } }
    }

    /** The material query's filter panel, open when the system re-creates the screen: it closes instead of crashing. */
    @Test
    fun materialFilterOpenWhenTheScreenIsRecreatedCloses() {
        val server = TestBackend.signIn()
        server.put("material/page", """{"rows":[],"total":0}""")
        // TestBackend.build returns the controller, which is kept so that recreate can be called
        // on it.
        val c = TestBackend.build(com.taltatix.inventory.feature.material_query.MaterialQueryListActivity::class.java) { putExtra("type", true) }
        fun panels() = c.get().supportFragmentManager.fragments.filterIsInstance<com.taltatix.inventory.feature.material_query.filter.MaterialQueryFilterDialog>()
        DataBindingUtil.findBinding<com.taltatix.inventory.databinding.TitleSearchBinding>(c.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.commTitleLayout.tvRight.performClick()
        // The recreation happens only after the panel has a view, meaning it is really open.
        TestBackend.waitUntil { panels().any { it.view != null } }
        c.recreate()
        TestBackend.waitUntil { panels().isEmpty() }
    }
}
