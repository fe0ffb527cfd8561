/*
 * Represents a warehouse tree node that maps warehouse ids, names and nested warehouses onto
 * BaseTreeBean's tree accessors.
 */
package com.taltatix.inventory.entity.response

import com.pelmeza.basecore.entity.BaseTreeBean

class WarehouseTreeBean(
        var children: List<WarehouseTreeBean>?,
        val warehouseId: String?,
        var warehouseName: String?) : BaseTreeBean() {

    /**
     * A null warehouseId is returned as an empty string.
     */
    override fun value(): String{
        return warehouseId?:""
    }

    override fun nameShow(): String {
        return warehouseName?:""
    }

    override fun setNameValue(name: String) {
        warehouseName = name
    }

    /**
     * Returns the children list object itself through a cast, not a copy.
     */
    override fun treeChildList(): MutableList<BaseTreeBean>? {
        return children as MutableList<BaseTreeBean>?
    }

    override fun setTreeChildList(list: MutableList<out BaseTreeBean>?) {
        // If this cast throws, the stack trace is printed and children is left unchanged.
        try {
            children = list as List<WarehouseTreeBean>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
