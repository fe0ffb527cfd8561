package com.taltatix.inventory

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.inventory.databinding.DialogTitleBinding
import com.taltatix.inventory.databinding.SearchTitleBinding2
import com.taltatix.inventory.entity.InventoryTaskToListPageParam
import com.taltatix.inventory.feature.asserts.instock.dialog.SelectionDialog
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.list.AssertListActivity
import com.taltatix.inventory.feature.inventory_query.detail.InventoryQueryDetailActivity
import com.taltatix.inventory.feature.material_query.detail.MaterialQueryDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Inventory jobs, opened from the service grid's routes (or their callers' Intents) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InventoryJobsTest {

    @After
    fun tearDown() { stopKoin() }

    private fun shows(a: Activity, text: String) =
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains(text) } }

    @Test
    fun stockInListsForms() {
        val server = TestBackend.signIn()
        server.put("instock/page", """{"rows":[{"instockId":"i1","instockCode":"RK-0001","formStatus":"0","warehouseName":"North store"}],"total":1}""")
        val a = TestBackend.openRoute("InStockListActivity", "inventory", mapOf("type" to false))
        shows(a, "RK-0001")
        // Adding asks for the stock-in type; "other" opens the other stock-in form.
        DataBindingUtil.findBinding<SearchTitleBinding2>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.addInStockLayout.performClick()
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.filterIsInstance<SelectionDialog>().singleOrNull()?.view != null }
        val dialog = fm.fragments.filterIsInstance<SelectionDialog>().single()
        DataBindingUtil.findBinding<DialogTitleBinding>(dialog.requireView())!!.mTvSecondItem.performClick()
        assertEquals(AddOtherInStockActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /** Taps the first row of the screen's first filled list and opens the screen it starts. */
    private fun openFirstRow(a: Activity): Activity {
        TestBackend.layOut(a.window.decorView)
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun stockQueryListsStockAndARowShowsItsDetail() {
        val server = TestBackend.signIn()
        server.put("stock/page", """{"rows":[{"stockId":"s1","materialName":"Copper pipe","warehouseName":"North store"}],"total":1}""")
        server.put("stock/find/base/detail/s1", """{"stockId":"s1","materialName":"Copper pipe","warehouseName":"North store","availableStock":"7","enabled":true}""")
        val a = TestBackend.openRoute("InventoryQueryListActivity", "inventory")
        shows(a, "Copper pipe")
        val detail = openFirstRow(a)
        assertTrue(detail is InventoryQueryDetailActivity)
        shows(detail, "North store")
        shows(detail, "是")
    }

    @Test
    fun receivedMaterialListUsesMaterialPageAndARowShowsItsPrices() {
        val server = TestBackend.signIn()
        server.put("material/page", """{"rows":[{"materialId":"m1","materialName":"Valve"}],"total":1}""")
        server.put("material/detail/price/m1", """{"materialId":"m1","materialName":"Valve","brand":"Acme","model":"V-2"}""")
        val a = TestBackend.openRoute("MaterialQueryListActivity", "inventory", mapOf("type" to true))
        shows(a, "Valve")
        assertTrue(server.requests.none { it.path.contains("material/v2/page") })
        val detail = openFirstRow(a)
        assertTrue(detail is MaterialQueryDetailActivity)
        shows(detail, "Acme")
        assertTrue(server.requests.none { it.path.contains("material/v2/detail") })
    }

    @Test
    fun stockCountTasksShowCountsAndTasks() {
        val server = TestBackend.signIn()
        server.put("inventory_task/statistic", """{"todoCount":3,"doneCount":1}""")
        server.put("inventory_task/page", """{"rows":[{"taskId":"t1","planName":"March count","status":"2","warehouseName":"North store"}],"total":1}""")
        val a = TestBackend.openRoute("InventoryManageActivity", "inventory")
        shows(a, "March count")
        shows(a, "已盘点")
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("3") })
        // A counted task's detail opens its asset list, read-only.
        a.findViewById<android.view.View>(R.id.detailText).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AssertListActivity::class.java.name, next.component?.className)
        assertEquals(false, (next.getSerializableExtra("key_bean") as InventoryTaskToListPageParam).canEdit)
    }
}
