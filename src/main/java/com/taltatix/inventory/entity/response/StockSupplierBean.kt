/*
 * Holds only a supplier id and name, both starting as null.
 */
package com.taltatix.inventory.entity.response

class StockSupplierBean{
    val supplierId:String? = null
    val supplierName:String? = null
}
