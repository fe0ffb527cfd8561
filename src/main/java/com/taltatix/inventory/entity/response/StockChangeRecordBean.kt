/*
 * Holds one stock movement record: its time, source and target warehouses, staff and type.
 */
package com.taltatix.inventory.entity.response

class StockChangeRecordBean(
        val createdAt: String?,
        val intoWarehouseName: String?,
        val outWarehouseName: String?,
        val staffName: String?,
        val stockStaffName: String?,
        val type: String?)
{
}
