package com.taltatix.inventory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.impl.RouterCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Inventory jobs, opened from the service grid's routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InventoryJobsTest {

    private fun open(path: String, map: Map<String, Any>? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        // As after the privacy consent at start: the app's init registers the route hosts.
        if (RouterCenter.getInstance().getRouterBean("inventory/\$path") == null) AppInitializer.init(app)
        RouterUtils.navigate(app, path, "inventory", map)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun list(a: Activity): RecyclerView? = find(a.window.decorView) as RecyclerView?
    private fun find(v: View): View? = if (v is RecyclerView) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun stockInListsForms() {
        val server = TestBackend.signIn()
        server.put("instock/page", """{"rows":[{"instockId":"i1","instockCode":"RK-0001","formStatus":"0","warehouseName":"North store"}],"total":1}""")
        val a = open("InStockListActivity", mapOf("type" to false))
        TestBackend.waitUntil { (list(a)?.adapter?.itemCount ?: 0) == 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("RK-0001") })
    }

    @Test
    fun stockQueryListsStock() {
        val server = TestBackend.signIn()
        server.put("stock/page", """{"rows":[{"stockId":"s1","materialName":"Copper pipe","warehouseName":"North store"}],"total":1}""")
        val a = open("InventoryQueryListActivity")
        TestBackend.waitUntil { (list(a)?.adapter?.itemCount ?: 0) == 1 }
        assertTrue(server.requests.any { it.path.contains("stock/page") })
    }

    @Test
    fun receivedMaterialListUsesMaterialPage() {
        val server = TestBackend.signIn()
        server.put("material/page", """{"rows":[{"materialId":"m1","materialName":"Valve"}],"total":1}""")
        val a = open("MaterialQueryListActivity", mapOf("type" to true))
        TestBackend.waitUntil { (list(a)?.adapter?.itemCount ?: 0) == 1 }
        assertTrue(server.requests.none { it.path.contains("material/v2/page") })
    }
}
