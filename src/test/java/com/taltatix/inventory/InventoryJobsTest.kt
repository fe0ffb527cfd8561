/*
 * Runs the main inventory jobs end to end against the test server, opened by route or by the
 * Intent a caller would send. List tests serve one page, wait for a row's text, then follow a tap
 * to the next screen. The started activity is read from the application's shadow. Chooser screens
 * are answered by the choose helper, which delivers a result with "key_item_list". The longest
 * test fills both steps of the other stock-in form, then checks the JSON that was saved and the
 * upload calls.
 */
package com.taltatix.inventory

import android.app.Activity
import android.view.ViewGroup
import android.content.Intent
import com.pelmeza.basecore.entity.response.ContactListBean
import com.taltatix.inventory.databinding.InventoryAssetEditBinding
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean
import org.json.JSONObject
import com.taltatix.inventory.feature.asserts.instock.other.AddInStockFragment
import com.taltatix.inventory.feature.asserts.instock.other.OtherInStockFragment
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import java.io.File
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.taltatix.inventory.databinding.DialogTitleBinding
import com.taltatix.inventory.databinding.SearchTitleBinding2
import com.taltatix.inventory.entity.InventoryTaskToListPageParam
import com.taltatix.inventory.feature.asserts.instock.dialog.SelectionDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.list.AssertListActivity
import com.taltatix.inventory.feature.inventory_query.detail.InventoryQueryDetailActivity
import com.taltatix.inventory.feature.material_query.detail.MaterialQueryDetailActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.pickFirst
import start.TestBackend.shows
import start.TestBackend.texts

/** Inventory jobs, opened from the service grid's routes (or their callers' Intents) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InventoryJobsTest {

    @get:Rule val koin = StopKoin()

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
        // mTvSecondItem is the entry that leads to AddOtherInStockActivity.
        DataBindingUtil.findBinding<DialogTitleBinding>(dialog.requireView())!!.mTvSecondItem.performClick()
        // The started activity is read from the application's shadow, not from the list activity's
        // shadow.
        assertEquals(AddOtherInStockActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun stockInListBarOpensEachChooserFromTheContainerHoldingItsWord() {
        val server = TestBackend.signIn()
        server.put("instock/page", """{"rows":[{"instockId":"i1","instockCode":"RK-0001","formStatus":"0"}],"total":1}""")
        // The material category chooser lists this tree, so Copper pipes must appear in it; the
        // other two choosers are expected to show fixed words.
        server.put("stock/category_tree", """[{"categoryId":"c4","categoryName":"Copper pipes","categoryCode":"C4"}]""")
        val a = TestBackend.openRoute("InStockListActivity", "inventory", mapOf("type" to false)) as FragmentActivity
        shows(a, "RK-0001")
        // A touch on a word lands on the container that holds it.
        fun tap(word: String) = (TestBackend.seen(a.window.decorView, word).parent as android.view.View).performClick()
        // Each dialog's view is laid out before its texts are read, so rows in its list exist. The
        // wait passes once any open SearchSelectDialog contains the option.
        fun chooserShows(option: String) = TestBackend.waitUntil {
            a.supportFragmentManager.fragments.filterIsInstance<SearchSelectDialog>().any { d -> d.view?.let { TestBackend.layOut(it); option in texts(it) } == true }
        }
        tap("单据状态"); chooserShows("审批驳回")
        tap("物资类别"); chooserShows("Copper pipes")
        tap("入库类型"); chooserShows("采购物资入库")
        tap("新增入库")
        // The last tap, "新增入库", must bring up the stock-in type SelectionDialog and not a
        // SearchSelectDialog.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.filterIsInstance<SelectionDialog>().singleOrNull()?.view != null }
    }

    /** Taps the first row of the screen's first filled list and opens the screen it starts. */
    private fun openFirstRow(a: Activity): Activity {
        TestBackend.tapFirstRow(a.window.decorView)
        // TestBackend.start launches the Intent that the tap started, so the test can look at the
        // screen it opens.
        return TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun stockQueryListsStockAndARowShowsItsDetail() {
        val server = TestBackend.signIn()
        server.put("stock/page", """{"rows":[{"stockId":"s1","materialName":"Copper pipe","warehouseName":"North store"}],"total":1}""")
        // enabled true is what the detail is expected to show as "是".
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
        // With "type" true the list must use material/page and never the v2 page endpoint; the
        // detail is checked the same way below.
        assertTrue(server.requests.none { it.path.contains("material/v2/page") })
        val detail = openFirstRow(a)
        assertTrue(detail is MaterialQueryDetailActivity)
        shows(detail, "Acme")
        assertTrue(server.requests.none { it.path.contains("material/v2/detail") })
    }

    @Test
    fun receivedMaterialListShowsEachManufacturerPriceWhole() {
        val server = TestBackend.signIn()
        // priceIndicationGroup "1234.5,20" holds two prices. The list must show them in one text
        // as "￥1,234.50" and "￥20.00" on two lines, each with two decimals and a thousands
        // separator.
        server.put("material/page", """{"rows":[{"materialId":"m1","materialName":"Valve","priceIndicationGroup":"1234.5,20"}],"total":1}""")
        val a = TestBackend.openRoute("MaterialQueryListActivity", "inventory", mapOf("type" to true))
        shows(a, "Valve")
        assertTrue(TestBackend.texts(a.window.decorView).contains("￥1,234.50\n￥20.00"))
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
        // For a counted task, the parameter sent under key_bean must have canEdit false.
        assertEquals(false, (next.getSerializableExtra("key_bean") as InventoryTaskToListPageParam).canEdit)
    }

    /** A chooser launched by [click] hands back [data], as the picked screen does on confirm. */
    private fun choose(a: Activity, click: () -> Unit, data: Intent) {
        // click must start exactly one activity for a result; the next line answers that request
        // with RESULT_OK and data.
        click()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
    }

    /**
     * This turns a JSONArray of strings into a Kotlin list, so it can be compared with listOf.
     */
    private fun strings(a: org.json.JSONArray) = (0 until a.length()).map { a.getString(it) }

    @Test
    fun otherStockInSubmitsBothSteps() {
        val server = TestBackend.signIn()
        server.put("staff/departments", """[{"departmentId":"d1","departmentName":"Repairs"}]""")
        server.put("ticket/upload", """[{"url":"https://files.test/p1.jpg"}]""")
        // The save answer is "true"; the test then expects the "提交成功" toast and the screen to
        // close.
        server.put("instock/other/save", "true")
        val a = TestBackend.open(AddOtherInStockActivity::class.java)
        val fm = (a as FragmentActivity).supportFragmentManager
        val step1 = fm.fragments.filterIsInstance<AddInStockFragment>().single()
        val form = step1.mDataBind
        // The user's only department becomes the creating department.
        TestBackend.waitUntil { texts(form.root).contains("Repairs") }
        form.mEtOrderName.setText("Gifted tools")
        form.mEtRemark.setText("From the owner")
        form.deptTypeLayout.performClick()
        // The department type is picked as the first option with confirm = false. It is sent below
        // as departmentType "0".
        pickFirst(step1.childFragmentManager, confirm = false)
        choose(a, { form.warehouseNameLayout.performClick() }, Intent().putExtra("key_item_list", arrayListOf(WarehouseTreeBean(null, "w1", "North store"))))
        choose(a, { form.userCheckLayout.performClick() }, Intent().putExtra("key_item_list", arrayListOf(ContactListBean.StaffBean().apply { staffId = "s7"; staffName = "Li Wei" })))
        // The organisation's originalId cd1, not its numeric organizationId, is expected as
        // checkDeptId.
        choose(a, { form.deptCheckLayout.performClick() }, Intent().putExtra("key_item_list", arrayListOf(ContactListBean(null, null, level = null, name = "Stores", organizationId = 1, originalId = "cd1"))))
        // Pictures as the gallery hands them back (a local file) and as a stored one comes (a web address).
        val pic = File(a.cacheDir, "p1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        (form.picRecycler.adapter as WorkOrderPicAdapter).setPicUrls(listOf(pic, "https://files.test/old.jpg"))
        form.mTvNext.performClick()

        // Step 2: the blank material row, typed into (its text fields listen only while focused).
        val step2 = fm.fragments.filterIsInstance<OtherInStockFragment>().single()
        val list = step2.mDataBind
        TestBackend.layOut(a.window.decorView)
        val row = DataBindingUtil.findBinding<InventoryAssetEditBinding>(list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The assert fails at once if the field refuses focus, instead of the typed text being
        // ignored without notice.
        fun type(e: android.widget.EditText, t: String) { assertTrue(e.requestFocus()); e.setText(t) }
        type(row.mEtAssertName, "Drill"); type(row.mEtAssertStandard, "500W"); type(row.mEtAssertUnit, "pc")
        type(row.mEtAssertPrice, "120"); type(row.mEtAssertCount, "2"); type(row.mEtRemark, "New")
        (row.picRecycler.adapter as WorkOrderPicAdapter).setPicUrls(listOf(pic))
        // The row's property and category choosers.
        row.equityText.performClick()
        // The first property option is picked and is sent as materialProperty "0".
        pickFirst(step2.childFragmentManager, confirm = false)
        // The category bean is built from JSON with Gson, then handed back as the category
        // chooser's pick.
        val category = com.google.gson.Gson().fromJson("""{"categoryId":"c9","categoryName":"Tools"}""", StockCategoryTreeBean::class.java)
        choose(a, { row.categoryText.performClick() }, Intent().putExtra("key_item_list", arrayListOf(category)))
        list.bottomInclude.saveText.performClick()

        TestBackend.waitUntil { a.isFinishing }
        assertEquals("提交成功", TestBackend.latestToastText())
        val sent = JSONObject(server.requests.single { it.path.endsWith("instock/other/save") }.body)
        // instockCount is expected as "2.00" although "2" was typed; materialType "0" is expected
        // without being set in this test.
        assertEquals(listOf("Gifted tools", "From the owner", "0", "w1", "d1", "Li Wei", "s7", "cd1", "0", "2.00"),
            listOf("instockName", "remark", "departmentType", "warehouseId", "createdDeptId", "checker", "checkerStaffId", "checkDeptId", "materialType", "instockCount").map { sent.optString(it) })
        // The local picture is uploaded and its address sent; the web address is kept as it is.
        assertEquals(2, server.requests.count { it.path.endsWith("ticket/upload") })
        // The web address that was already stored comes first, followed by the address returned
        // for the uploaded file.
        assertEquals(listOf("https://files.test/old.jpg", "https://files.test/p1.jpg"), strings(sent.getJSONArray("fileUrls")))
        val material = sent.getJSONArray("materials").getJSONObject(0)
        assertEquals(listOf("https://files.test/p1.jpg"), strings(material.getJSONArray("imgUrlList")))
        // The material's fields are read with optString, so an absent key shows up as an empty
        // string in the compared list.
        assertEquals(listOf("Drill", "500W", "pc", "120", "2", "New", "0", "c9", "Tools"),
            listOf("materialName", "specification", "unit", "price", "count", "remark", "materialProperty", "categoryId", "categoryName").map { material.optString(it) })
    }
}
