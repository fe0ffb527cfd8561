/*
 * Checks the stock-in validation and filter rules directly on request objects, then two
 * stock-count list screens against the stubbed backend. Each check method returns a Boolean paired
 * with the message for the first unmet rule. The tests therefore fill fields step by step and
 * assert that the message moves on, which pins the order of the checks. The screen tests cover the
 * labels shown per task status and a refused answer that reaches the user as a toast with empty
 * lists.
 */
package com.taltatix.inventory

import com.taltatix.inventory.entity.request.AddInStockParam
import com.taltatix.inventory.entity.request.InStockPageRequest
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.taltatix.inventory.feature.asserts.adapter.InventoryTaskAdapter
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** The rules the stock-in and stock-count jobs rest on: form checks, the list filter state, task status labels, failed answers. */
@RunWith(RobolectricTestRunner::class)
class InventoryRulesTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun otherStockInFormIsRefusedUntilEveryRequiredFieldAndAPictureIsGiven() {
        val form = AddInStockParam()
        // A fresh param fails on department type before any other field is looked at.
        assertEquals(false to "请选择部门类型", form.checkOtherNextStepParam())
        form.departmentType = "0"; form.instockName = "Spare parts"; form.warehouseId = "w1"
        form.createdDeptId = "d1"; form.checker = "u1"; form.checkDeptId = "d2"
        // Once these six fields are set, the next refusal is the remark, so none of them is
        // checked after it.
        assertEquals(false to "请输入备注信息", form.checkOtherNextStepParam())
        form.remark = "delivered"
        assertEquals(false to "请上传图片", form.checkOtherNextStepParam())
        // A local path is enough to pass the picture check, and with it the whole form passes.
        form.localPicList = listOf("/tmp/p.jpg")
        assertTrue(form.checkOtherNextStepParam().first)
        // departmentTypeName maps the code to a name: "0" gives 集团 and "1" gives 战区及下辖.
        assertEquals("集团", form.departmentTypeName())
        form.departmentType = "1"
        assertEquals("战区及下辖", form.departmentTypeName())
    }

    @Test
    fun purchaseFormAlsoNeedsDateSupplierBuyerAndBuyingDepartment() {
        // The base fields of the other form are already filled, so the refusals below come only
        // from the purchase-only fields, in the order shown.
        val form = AddInStockParam().apply {
            departmentType = "0"; createdDeptId = "d1"; checker = "u1"; checkDeptId = "d2"
            warehouseId = "w1"; remark = "ok"; localPicList = listOf("/tmp/p.jpg")
        }
        assertEquals(false to "请选择入库日期", form.checkNextStepParam())
        form.instockAt = "2026-12-01"
        assertEquals(false to "请选择供应商名称", form.checkNextStepParam())
        form.supplierId = "sp1"
        assertEquals(false to "请选择采购人", form.checkNextStepParam())
        form.buyer = "Lee"
        assertEquals(false to "请选择采购部门", form.checkNextStepParam())
        form.buyDeptId = "d3"
        assertTrue(form.checkNextStepParam().first)
    }

    @Test
    fun eachMaterialRowIsCheckedWithItsRowNumber() {
        val row = InStockAssertBean()
        // The index is zero-based but the message counts from one: passing 1 yields 第2条. The first
        // missing item is the picture.
        assertEquals(false to "请上传第2条数据 物资图片", row.checkAddOtherInStockMaterialResult(1))
        row.localPicList = arrayListOf("/tmp/m.jpg"); row.materialName = "Valve"; row.materialProperty = "0"
        row.categoryName = "Tools"; row.specification = "DN20"; row.unit = "pc"; row.price = "12"
        assertEquals(false to "请输入第2条数据 入库数量", row.checkAddOtherInStockMaterialResult(1))
        // "0" passes the count check, so an explicit zero counts as entered and the next refusal
        // moves to the remark.
        row.count = "0"
        assertEquals(false to "请输入第2条数据 入库说明", row.checkAddOtherInStockMaterialResult(1))
        row.remark = "spare"
        assertTrue(row.checkAddOtherInStockMaterialResult(1).first)
    }

    @Test
    fun stockInFilterCountsOnlyScopeAndDateFiltersAndResetClearsThem() {
        val request = InStockPageRequest()
        assertTrue(request.isFilterEmpty())
        request.keyword = "cable"
        // A keyword alone does not make the filter non-empty, while a warehouse list does.
        assertTrue(request.isFilterEmpty())
        request.warehouseIds = listOf("w1")
        assertFalse(request.isFilterEmpty())
        request.reset()
        assertTrue(request.isFilterEmpty())
        // reset clears the warehouse filter but leaves the keyword as it was.
        assertEquals("cable", request.keyword)
    }

    @Test
    fun stockCountTasksAreLabelledByStatus() {
        val server = TestBackend.signIn()
        server.put("inventory_task/statistic", """{"todoCount":3,"doneCount":0}""")
        // Three tasks with statuses 0, 1 and 3 are answered in the rows/total page shape.
        server.put("inventory_task/page", """{"rows":[{"taskId":"t1","planName":"A","status":"0"},{"taskId":"t2","planName":"B","status":"1"},{"taskId":"t3","planName":"C","status":"3"}],"total":3}""")
        val a = TestBackend.openRoute("InventoryManageActivity", "inventory")
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("超时盘点") }
        val shown = texts(a.window.decorView)
        // Each status brings both a state label and an action text; all four must appear together.
        // The full text list is the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("未盘点", "开始盘点", "部分盘点", "继续盘点")))
    }

    @Test
    fun aRefusedStockCountListShowsTheServersMessageAndNoTasks() {
        val server = TestBackend.signIn()
        // The answer says result false and carries a message, and that message is what the wait
        // below expects as a toast.
        server.put("inventory_task/page", """{"code":500,"result":false,"message":"盘点服务暂不可用"}""")
        val a = TestBackend.openRoute("InventoryManageActivity", "inventory")
        TestBackend.waitUntil { TestBackend.latestToastText() == "盘点服务暂不可用" }
        val taskLists = TestBackend.lists(a.window.decorView).filter { it.adapter is InventoryTaskAdapter }
        // Exactly two lists use InventoryTaskAdapter, and after the refusal both stay empty.
        assertEquals(listOf(0, 0), taskLists.map { (it.adapter as InventoryTaskAdapter).data.size })
    }
}
