package com.taltatix.inventory

import com.taltatix.inventory.entity.request.AddInStockParam
import com.taltatix.inventory.entity.request.InStockPageRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the stock-in jobs rest on: the other-stock-in form check and the list filter state. */
@RunWith(RobolectricTestRunner::class)
class InventoryRulesTest {

    @Test
    fun otherStockInFormIsRefusedUntilEveryRequiredFieldAndAPictureIsGiven() {
        val form = AddInStockParam()
        assertEquals(false to "请选择部门类型", form.checkOtherNextStepParam())
        form.departmentType = "0"; form.instockName = "Spare parts"; form.warehouseId = "w1"
        form.createdDeptId = "d1"; form.checker = "u1"; form.checkDeptId = "d2"
        assertEquals(false to "请输入备注信息", form.checkOtherNextStepParam())
        form.remark = "delivered"
        assertEquals(false to "请上传图片", form.checkOtherNextStepParam())
        form.localPicList = listOf("/tmp/p.jpg")
        assertTrue(form.checkOtherNextStepParam().first)
        assertEquals("集团", form.departmentTypeName())
        form.departmentType = "1"
        assertEquals("战区及下辖", form.departmentTypeName())
    }

    @Test
    fun stockInFilterCountsOnlyScopeAndDateFiltersAndResetClearsThem() {
        val request = InStockPageRequest()
        assertTrue(request.isFilterEmpty())
        request.keyword = "cable"
        assertTrue(request.isFilterEmpty())
        request.warehouseIds = listOf("w1")
        assertFalse(request.isFilterEmpty())
        request.reset()
        assertTrue(request.isFilterEmpty())
        assertEquals("cable", request.keyword)
    }
}
