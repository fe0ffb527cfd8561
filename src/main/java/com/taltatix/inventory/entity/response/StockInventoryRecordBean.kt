/*
 * Holds one stock count record with its plan, warehouse, department, staff, time and attachment
 * list.
 */
package com.taltatix.inventory.entity.response

class StockInventoryRecordBean(
        val attachments:List<String>?,
        val departmentName:String?,
        val inventoryTime:String?,
        val planName:String?,
        val staffName:String?,
        val taskStockId:String?,
        val warehouseName:String?)
{
}
