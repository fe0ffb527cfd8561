/*
 * Exercises the stock-in choosers, both stock-in forms and the stock-count asset list, each opened
 * with the extras its caller passes, such as key_id, key_bean, type and KEY_IS_LQ. Tests give
 * canned answers, open the screen and wait on visible text through shows or waitUntil. They then
 * check the request sent, the text shown or the result intent handed back. The helpers
 * otherStockInMaterials and row bring an editable draft to step 2 with two material rows and
 * return a row's binding; several material-row tests share them. Activities started for result are
 * launched from the captured intent, and their results are passed back with receiveResult.
 */
package com.taltatix.inventory

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.taltatix.inventory.databinding.SearchBarBinding
import android.widget.TextView
import com.taltatix.inventory.entity.InventoryTaskToListPageParam
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.inventory.databinding.InventoryAssetEditBinding
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.instock.other.OtherInStockFragment
import com.taltatix.inventory.feature.asserts.instock.other.subject.ChooseStockSubjectActivity
import com.taltatix.inventory.feature.asserts.instock.other.link.AddOtherInStockChooseLinkAssertActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.AddPurchaseInStockActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery.ChooseDeliveryOrderActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.purchase.ChoosePurchaseOrderActivity
import com.taltatix.inventory.feature.asserts.instock.supplier.ChooseSupplierActivity
import com.taltatix.inventory.feature.asserts.list.AssertListActivity
import com.taltatix.inventory.feature.asserts.list.filter.AssertListFilterDialog
import com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity
import com.taltatix.inventory.feature.choose.category.ChooseInventoryCategoryActivity
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.find
import start.TestBackend.shows
import start.TestBackend.texts

/** Stock-in forms, their choosers and the stock-count asset list, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner::class)
class InventoryStockInJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun supplierChooserListsSuppliersNotYetInStock() {
        val server = TestBackend.signIn()
        // The answer uses the paged rows/total shape, with one supplier for the first load.
        server.put("instock/supplier/not_instock", """{"rows":[{"supplierId":"sp1","supplierName":"Acme Supply"}],"total":1}""")
        val a = TestBackend.open(ChooseSupplierActivity::class.java)
        shows(a, "Acme Supply")
        // Typing a name searches for it once the input settles.
        a.findViewById<TextView>(R.id.searchView).text = "Acme"
        // The search fires only after a delay. Each retry moves the main looper forward 100 ms
        // until a request carries supplierName=Acme in its query; orEmpty covers requests that
        // have no query.
        TestBackend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); server.requests.any { it.path.endsWith("instock/supplier/not_instock") && it.query.orEmpty().contains("supplierName=Acme") } }
    }

    @Test
    fun purchaseOrderChooserListsTheSuppliersOrders() {
        val server = TestBackend.signIn()
        // One answer carries both order and delivery forms. This chooser shows the orderForms
        // part, and the delivery chooser below reads deliveryForms from the same path.
        server.put("instock/supplier/delivery_order_forms", """{"orderForms":[{"orderId":"o1","orderCode":"PO-77","supplierId":"sp1","applyName":"Pipes"}],"deliveryForms":[]}""")
        val a = TestBackend.open(ChoosePurchaseOrderActivity::class.java) { putExtra("key_id", "sp1") }
        shows(a, "PO-77")
        // The supplier id from key_id travels in the request body, not in the query.
        assertTrue(server.requests.any { it.path.endsWith("instock/supplier/delivery_order_forms") && it.body.contains("sp1") })
        // Picking the order and confirming hands it back to the purchase form.
        TestBackend.tapFirstRow(a.window.decorView)
        val result = shadowOf(a)
        // The search bar binding belongs to the first child of the content view, so it is found
        // there rather than by id.
        DataBindingUtil.findBinding<SearchBarBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.confirmText.performClick()
        assertEquals(Activity.RESULT_OK, result.resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = result.resultIntent.getSerializableExtra("key_item_list") as ArrayList<InStockSupplierDeliveryOrderBean>
        assertEquals(listOf("o1"), picked.map { it.orderId })
    }

    @Test
    fun deliveryOrderChooserListsTheSuppliersDeliveries() {
        val server = TestBackend.signIn()
        server.put("instock/supplier/delivery_order_forms", """{"orderForms":[],"deliveryForms":[{"deliveryId":"d1","deliveryCode":"SH-88","supplierId":"sp1"}]}""")
        val a = TestBackend.open(ChooseDeliveryOrderActivity::class.java) { putExtra("key_id", "sp1") }
        shows(a, "SH-88")
    }

    @Test
    fun purchaseStockInFormRefusesTheFirstStepWithoutDepartmentType() {
        TestBackend.signIn()
        val a = TestBackend.open(AddPurchaseInStockActivity::class.java)
        a.findViewById<View>(R.id.mTvNext).performClick()
        // The test waits for any toast to appear before it compares the text, because the check
        // may not answer synchronously.
        TestBackend.waitUntil { TestBackend.latestToastText() != null }
        assertEquals("请选择部门类型", TestBackend.latestToastText())
    }

    @Test
    fun otherStockInFormRefusesAFormWithoutDepartmentType() {
        TestBackend.signIn()
        val a = TestBackend.open(AddOtherInStockActivity::class.java)
        // The order name is filled in, and yet the department type refusal still comes first.
        a.findViewById<TextView>(R.id.mEtOrderName).text = "Spare parts"
        a.findViewById<View>(R.id.next).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() != null }
        assertEquals("请选择部门类型", TestBackend.latestToastText())
    }

    @Test
    fun otherStockInStepTwoPreviousStepReturnsToStepOne() {
        val server = TestBackend.signIn()
        // An editable draft (formStatus 0) opened from the list fills step 1, so "next" goes straight to step 2.
        server.put("instock/detail/i1", """{"instockId":"i1","formStatus":"0","instockName":"Spare parts","departmentType":"0","warehouseId":"w1",
            "createdDeptId":"d1","checker":"Wang","checkDeptId":"d2","remark":"Monthly","fileUrls":["http://127.0.0.1/p.jpg"],"materials":[]}""")
        // With key_id the form loads the draft and fills step 1 from it.
        val a = TestBackend.open(AddOtherInStockActivity::class.java) { putExtra("key_id", "i1") }
        shows(a, "Spare parts")
        // Pager page 0 is step 1 and page 1 is step 2; the waits below watch currentItem.
        val pager = a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pagerViewPager)
        a.findViewById<View>(R.id.next).performClick()
        TestBackend.waitUntil { pager.currentItem == 1 }
        a.findViewById<View>(R.id.mTvPreviewStep).performClick()
        TestBackend.waitUntil { pager.currentItem == 0 }
    }

    @Test
    fun linkedMaterialChooserListsMaterials() {
        val server = TestBackend.signIn()
        server.put("material/page", """{"rows":[{"materialId":"m1","materialName":"Valve","materialCode":"WZ-1"}],"total":1}""")
        val a = TestBackend.open(AddOtherInStockChooseLinkAssertActivity::class.java)
        shows(a, "Valve")
    }

    @Test
    fun stockCountAssetListShowsTheTasksStocksAndACountedOneOpensItsDetail() {
        val server = TestBackend.signIn()
        // The one stock is finished, and for that reason its row shows the 已盘 label checked below.
        server.put("inventory_task/list/stocks", """[{"stockId":"s1","materialName":"Drill","assetsCode":"ZC-9","finished":true,"realStockAfter":"2"}]""")
        val a = TestBackend.open(AssertListActivity::class.java) {
            // key_bean carries the task id, and canEdit is false.
            putExtra("key_bean", InventoryTaskToListPageParam().apply { taskId = "t1"; canEdit = false; planName = "March count"; wareHouseName = "North store" })
        }
        shows(a, "Drill")
        shows(a, "已盘")
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
        TestBackend.layOut(a.window.decorView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click starts the detail screen, and Robolectric only records its intent. The
        // test checks the target class and then builds the activity from that intent with setup,
        // so its full lifecycle runs.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AssertDetailInfoActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(AssertDetailInfoActivity::class.java, intent).setup().get()
        shows(detail, "ZC-9")
    }

    @Test
    fun stockCountAssetListFilterSendsTheChosenStatusAndShowsOnlyThoseStocks() {
        val server = TestBackend.signIn()
        // One stock is finished and one is not; the filter below keeps only the unfinished one.
        server.put("inventory_task/list/stocks", """[{"stockId":"s1","materialName":"Drill","finished":true,"realStockAfter":"2"},
            {"stockId":"s2","materialName":"Saw","finished":false}]""")
        val a = TestBackend.open(AssertListActivity::class.java) {
            putExtra("key_bean", InventoryTaskToListPageParam().apply { taskId = "t1"; canEdit = false; planName = "March count" })
        }
        shows(a, "Saw")
        shows(a, "Drill")
        // The filter panel is already among the activity's fragments, so the test reaches it there
        // without opening it.
        val panel = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AssertListFilterDialog>().single()
        panel.requireView().findViewById<View>(R.id.mTvStatus).performClick()
        // The status picker opens as the panel's only child fragment, and it is usable once that
        // fragment has a view.
        TestBackend.waitUntil { panel.childFragmentManager.fragments.singleOrNull()?.view != null }
        val picker = panel.childFragmentManager.fragments.single().requireView()
        TestBackend.layOut(picker)
        // "待盘点" (not yet counted) is the picker's second row; a tap picks it.
        TestBackend.lists(picker).first { (it.adapter?.itemCount ?: 0) > 0 }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        panel.requireView().findViewById<View>(R.id.confirmButton).performClick()
        // The picked status is sent as "0" in the body of a new stock-list request.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("inventory_task/list/stocks") && it.body.contains("\"status\":\"0\"") } }
        // The wait ends when Drill is gone, which shows that the list was redrawn from the
        // filtered answer.
        TestBackend.waitUntil { texts(a.window.decorView).none { it.contains("Drill") } }
        assertTrue(texts(a.window.decorView).any { it.contains("Saw") })
    }

    @Test
    fun categoryChooserShowsTheTreeAndReturnsAFourthLevelCategory() {
        val server = TestBackend.signIn()
        // The tree has one category at level 4, which a tap may return.
        server.put("stock/category_tree", """[{"categoryId":"c4","categoryName":"Copper pipes","categoryLevel":4}]""")
        val a = TestBackend.open(ChooseInventoryCategoryActivity::class.java)
        // The wait is for more than one row, not just any row, before laying out and tapping.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) > 1 }
        TestBackend.layOut(a.window.decorView)
        shows(a, "Copper pipes")
        val list = TestBackend.lists(a.window.decorView).first { "Copper pipes" in texts(it) }
        // Tapping the level-4 row finishes the chooser at once with RESULT_OK.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun subjectChooserLoadsTheLqTreeAndReturnsTheTappedSubject() {
        val server = TestBackend.signIn()
        server.put("material/lq/subject/query/tree/list", """[{"subjectId":"s7","subjectName":"Office supplies"}]""")
        // As the other stock-in row's subject field starts it: single choice, and the list's LQ flag.
        val cls = com.taltatix.inventory.feature.asserts.instock.other.subject.ChooseStockSubjectActivity::class.java
        // Per the extras, type true means single choice and KEY_IS_LQ true selects the lq subject
        // tree path answered above.
        val a = TestBackend.open(cls) { putExtra("type", true); putExtra("KEY_IS_LQ", true) }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Office supplies") }
        TestBackend.lists(a.window.decorView).first { "Office supplies" in texts(it) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("key_item_list") as List<*>
        // The result list holds StockSubjectTreeBean items, and exactly one must come back, with
        // the tapped subjectId.
        assertEquals("s7", (chosen.single() as com.taltatix.inventory.entity.response.StockSubjectTreeBean).subjectId)
    }

    @Test
    fun stockDetailChangeTabLabelsATransferWithBothWarehouses() {
        val server = TestBackend.signIn()
        // One history record of type "0" names both an into warehouse and an out warehouse.
        server.put("stock/query/history/list", """[{"type":"0","createdAt":"2024-05-01 09:00","intoWarehouseName":"North store","outWarehouseName":"South store","staffName":"Wu"}]""")
        // As AssertDetailInfoActivity.startWithId starts it: the stock id, not editable.
        val a = TestBackend.open(AssertDetailInfoActivity::class.java) { putExtra("key_id", "s1"); putExtra("key_state", false) }
        // The user turns to the change-record tab.
        find(a.window.decorView, androidx.viewpager.widget.ViewPager::class.java)!!.currentItem = 1
        // The wait ends when the record's out warehouse shows, with a layout pass on each retry.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("South store") }
        val shown = texts(a.window.decorView)
        // Type "0" is shown as 调拨, and both warehouses and the time appear with their labels.
        assertTrue(shown.toString(), shown.containsAll(listOf("调拨", "调出仓库", "North store", "2024-05-01 09:00")))
        // The stock id from key_id is sent in the query of the history request.
        assertTrue(server.requests.any { it.path.endsWith("stock/query/history/list") && it.query.contains("s1") })
    }

    /** Step 2 of an editable other stock-in draft with two material rows, as the list opens it. */
    private fun otherStockInMaterials(): Pair<Activity, OtherInStockFragment> {
        val server = TestBackend.signIn()
        // This draft has two materials, Drill then Saw, so step 2 has rows 0 and 1.
        server.put("instock/detail/i1", """{"instockId":"i1","formStatus":"0","instockName":"Spare parts","departmentType":"0","warehouseId":"w1",
            "createdDeptId":"d1","checker":"Wang","checkDeptId":"d2","remark":"Monthly","fileUrls":["http://127.0.0.1/p.jpg"],
            "materials":[{"materialName":"Drill","materialCode":"WZ-1"},{"materialName":"Saw","materialCode":"WZ-2"}]}""")
        val a = TestBackend.open(AddOtherInStockActivity::class.java) { putExtra("key_id", "i1") }
        shows(a, "Spare parts")
        val pager = a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pagerViewPager)
        a.findViewById<View>(R.id.next).performClick()
        TestBackend.waitUntil { pager.currentItem == 1 }
        val step2 = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OtherInStockFragment>().single()
        // Waiting for row 1's view holder makes sure both rows are bound before the helpers read
        // them.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(1) != null }
        return a to step2
    }

    private fun row(step2: OtherInStockFragment, position: Int) =
        DataBindingUtil.findBinding<InventoryAssetEditBinding>(step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!

    @Test
    fun otherStockInMaterialRowChoosersOpenTheirScreensAndDialogs() {
        val (a, step2) = otherStockInMaterials()
        val row = row(step2, 0)
        // Each call clicks a field and takes the next recorded for-result intent, so every field
        // has to start exactly one activity.
        fun opened(field: View): Intent { field.performClick(); return shadowOf(a).nextStartedActivityForResult.intent }
        assertEquals(AddOtherInStockChooseLinkAssertActivity::class.java.name, opened(row.codeText).component?.className)
        val category = opened(row.categoryText)
        assertEquals(ChooseInventoryCategoryActivity::class.java.name, category.component?.className)
        // The category chooser is started with type true, the flag the warehouse and subject
        // choosers also use for single choice.
        assertTrue(category.getBooleanExtra("type", false))
        assertEquals(ChooseStockSubjectActivity::class.java.name, opened(row.subjectText).component?.className)
        // Property, nature and tax rate open their single-choice lists; the picked option shows in the row.
        fun pick(field: View, option: String) {
            field.performClick()
            var options: androidx.recyclerview.widget.RecyclerView? = null
            TestBackend.waitUntil {
                options = step2.childFragmentManager.fragments.filterIsInstance<SearchSelectDialog>().mapNotNull { it.view }
                    .flatMap { TestBackend.lists(it) }.firstOrNull { TestBackend.layOut(it); option in texts(it) }
                options != null
            }
            options!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            TestBackend.waitUntil { TestBackend.layOut(step2.mDataBind.recyclerView); (field as TextView).text.toString() == option }
        }
        pick(row.equityText, "甲方赠与")
        pick(row.natureText, "固定资产")
        pick(row.taxRateText, "1%")
        // The expiry opens the date picker.
        row.deadlineTimeText.performClick()
        // The expiry opens a dialog rather than an activity, so the latest shown dialog is checked
        // for the date picker's label.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("开始日期"))
    }

    @Test
    fun otherStockInMaterialRowDeleteRemovesTheRowOnceConfirmed() {
        val (_, step2) = otherStockInMaterials()
        row(step2, 0).deleteText.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Deleting needs a confirmation first; nothing is removed until 确定 is tapped.
        assertTrue(texts(dialog).contains("确认删除？"))
        TestBackend.viewWithText(dialog, "确定")!!.performClick()
        val list = step2.mDataBind.recyclerView
        TestBackend.waitUntil { list.adapter?.itemCount == 1 }
        TestBackend.layOut(list)
        // Row 0 is gone, so Saw moves from position 1 to position 0.
        assertEquals("Saw", row(step2, 0).mEtAssertName.text.toString())
    }

    @Test
    fun otherStockInAddRowTapAddsASecondMaterialThatIsSaved() {
        val server = TestBackend.signIn()
        // The draft's single material has every field the row check needs, so adding a second row
        // is allowed.
        server.put("instock/detail/i1", """{"instockId":"i1","formStatus":"0","instockName":"Spare parts","departmentType":"0","warehouseId":"w1",
            "createdDeptId":"d1","checker":"Wang","checkDeptId":"d2","remark":"Monthly","fileUrls":["http://127.0.0.1/p.jpg"],
            "materials":[{"materialName":"Drill","materialCode":"WZ-1","imgUrlList":["http://127.0.0.1/d.jpg"],"materialProperty":"0",
            "categoryName":"Tools","specification":"S","unit":"pc","price":"2","count":"1","remark":"Old"}]}""")
        // The linked-material answer gives Valve with a picture, property, specification and unit,
        // which fill the new row when it is chosen.
        server.put("material/page", """{"rows":[{"materialName":"Valve","imgUrlList":["http://127.0.0.1/v.jpg"],"materialProperty":"1",
            "specification":"DN20","unit":"pc","priceIndicationGroup":"3"}],"total":1}""")
        server.put("stock/category_tree", """[{"categoryId":"c4","categoryName":"Copper pipes","categoryLevel":4}]""")
        val a = TestBackend.open(AddOtherInStockActivity::class.java) { putExtra("key_id", "i1") }
        shows(a, "Spare parts")
        a.findViewById<View>(R.id.next).performClick()
        val step2 = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OtherInStockFragment>().single()
        shows(a, "Drill")
        // The first row is complete, so the add word appends a blank second row.
        TestBackend.seen(a.window.decorView, "新增一条").performClick()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); step2.mDataBind.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // The new row is filled as a person fills it: a linked material, a category by its hint, count and remark.
        fun second() = TestBackend.layOut(a.window.decorView).let { row(step2, 1) }
        second().chooseLinkIcon.performClick()
        // The link chooser is started from the captured intent; its 确认 text finishes it, and its
        // result is then passed to the form.
        val linked = TestBackend.start(shadowOf(a).nextStartedActivityForResult.intent)
        shows(linked, "Valve")
        TestBackend.tapFirstRow(linked.window.decorView)
        TestBackend.viewWithText(linked.window.decorView, "确认")!!.performClick()
        shadowOf(a).receiveResult(linked.intent, shadowOf(linked).resultCode, shadowOf(linked).resultIntent)
        // The category field is found by its hint text in the new row, since it has no value yet.
        TestBackend.seen(second().root, "请选择所属类别").performClick()
        // TestBackend.pick is given the form and the category chooser started from its captured
        // intent, together with the text to choose.
        TestBackend.pick(a, TestBackend.start(shadowOf(a).nextStartedActivityForResult.intent), "Copper pipes")
        second().mEtAssertCount.apply { requestFocus(); setText("4") }
        second().mEtRemark.apply { requestFocus(); setText("New") }
        step2.mDataBind.bottomInclude.saveText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("instock/other/update") } }
        val body = server.requests.last { it.path.endsWith("instock/other/update") }.body
        // The saved body holds both rows: the existing Drill, plus Valve with the chosen category.
        assertTrue(body, body.contains("Drill") && body.contains("\"materialName\":\"Valve\"") && body.contains("Copper pipes"))
    }
}
